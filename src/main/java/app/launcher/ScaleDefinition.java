package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaleDefinition extends Lambda implements Function2 {
    public static final ScaleDefinition INSTANCE = new ScaleDefinition();

    public ScaleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ScaleRecord();
    }
}
