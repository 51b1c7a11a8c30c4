package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
