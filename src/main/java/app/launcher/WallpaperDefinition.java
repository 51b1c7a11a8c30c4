package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WallpaperDefinition extends Lambda implements Function2 {
    public static final WallpaperDefinition INSTANCE = new WallpaperDefinition();

    public WallpaperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new Wallpaper();
    }
}
