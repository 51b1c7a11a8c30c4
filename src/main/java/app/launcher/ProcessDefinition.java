package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ProcessRecord key: builds the ProcessRecord singleton,
 * which needs nothing from the scope.
 */
public final class ProcessDefinition extends Lambda implements Function2 {
    public static final ProcessDefinition INSTANCE = new ProcessDefinition();

    public ProcessDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ProcessRecord();
    }
}
