package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RegistrarDefinition extends Lambda implements Function2 {
    public static final RegistrarDefinition INSTANCE = new RegistrarDefinition();

    public RegistrarDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new RegistrarRecord();
    }
}
