package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
