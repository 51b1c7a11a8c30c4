package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EffectDefinition extends Lambda implements Function2 {
    public static final EffectDefinition INSTANCE = new EffectDefinition();

    public EffectDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new EffectRecord();
    }
}
