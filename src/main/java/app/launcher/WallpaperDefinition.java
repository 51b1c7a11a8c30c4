package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the Wallpaper key: builds the Wallpaper singleton,
 * which needs nothing from the scope.
 */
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
