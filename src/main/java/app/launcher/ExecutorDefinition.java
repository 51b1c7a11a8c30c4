package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the Executor2 key: builds the Executor2 singleton,
 * which needs nothing from the scope.
 */
public final class ExecutorDefinition extends Lambda implements Function2 {
    public static final ExecutorDefinition INSTANCE = new ExecutorDefinition();

    public ExecutorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new Executor2();
    }
}
