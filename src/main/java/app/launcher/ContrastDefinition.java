package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ContrastRecord key: builds the ContrastRecord singleton,
 * which needs nothing from the scope.
 */
public final class ContrastDefinition extends Lambda implements Function2 {
    public static final ContrastDefinition INSTANCE = new ContrastDefinition();

    public ContrastDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ContrastRecord();
    }
}
