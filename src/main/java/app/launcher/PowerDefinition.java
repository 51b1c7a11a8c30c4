package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PowerDefinition extends Lambda implements Function2 {
    public static final PowerDefinition INSTANCE = new PowerDefinition();

    public PowerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new PowerRecord();
    }
}
