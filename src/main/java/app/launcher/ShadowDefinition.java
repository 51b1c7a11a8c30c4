package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShadowDefinition extends Lambda implements Function2 {
    public static final ShadowDefinition INSTANCE = new ShadowDefinition();

    public ShadowDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ShadowRecord();
    }
}
