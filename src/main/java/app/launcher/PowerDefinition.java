package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the PowerRecord key: builds the PowerRecord singleton,
 * which needs nothing from the scope.
 */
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
