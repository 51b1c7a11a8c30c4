package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
