package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrightnessDefinition extends Lambda implements Function2 {
    public static final BrightnessDefinition INSTANCE = new BrightnessDefinition();

    public BrightnessDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new BrightnessRecord();
    }
}
