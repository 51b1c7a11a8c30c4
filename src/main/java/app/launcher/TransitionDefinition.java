package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the TransitionRecord key: builds the TransitionRecord singleton,
 * which needs nothing from the scope.
 */
public final class TransitionDefinition extends Lambda implements Function2 {
    public static final TransitionDefinition INSTANCE = new TransitionDefinition();

    public TransitionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new TransitionRecord();
    }
}
