package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the LoginRecord key: builds the LoginRecord singleton,
 * which needs nothing from the scope.
 */
public final class LoginDefinition extends Lambda implements Function2 {
    public static final LoginDefinition INSTANCE = new LoginDefinition();

    public LoginDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new LoginRecord();
    }
}
