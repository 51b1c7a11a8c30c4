package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RotationDefinition extends Lambda implements Function2 {
    public static final RotationDefinition INSTANCE = new RotationDefinition();

    public RotationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new RotationRecord();
    }
}
