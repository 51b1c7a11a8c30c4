package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColorModeDefinition extends Lambda implements Function2 {
    public static final ColorModeDefinition INSTANCE = new ColorModeDefinition();

    public ColorModeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ColorModeRecord();
    }
}
