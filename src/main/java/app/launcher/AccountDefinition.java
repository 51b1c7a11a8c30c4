package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the AccountRecord key: builds the AccountRecord singleton,
 * which needs nothing from the scope.
 */
public final class AccountDefinition extends Lambda implements Function2 {
    public static final AccountDefinition INSTANCE = new AccountDefinition();

    public AccountDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new AccountRecord();
    }
}
