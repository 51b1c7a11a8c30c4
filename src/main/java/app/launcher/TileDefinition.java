package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TileDefinition extends Lambda implements Function2 {
    public static final TileDefinition INSTANCE = new TileDefinition();

    public TileDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new TileDependencies();
    }
}
