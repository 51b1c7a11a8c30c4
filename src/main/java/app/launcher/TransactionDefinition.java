package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the TransactionFactory key: builds the
 * TransactionFactory, which needs nothing from the scope.
 */
public final class TransactionDefinition extends Lambda implements Function2 {
    public static final TransactionDefinition INSTANCE = new TransactionDefinition();

    public TransactionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new TransactionFactory();
    }
}
