package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the RegistrarRecord key: builds the RegistrarRecord singleton,
 * which needs nothing from the scope.
 */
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
