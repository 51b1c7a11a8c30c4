package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the EventRecord key: builds the EventRecord singleton,
 * which needs nothing from the scope.
 */
public final class EventDefinition extends Lambda implements Function2 {
    public static final EventDefinition INSTANCE = new EventDefinition();

    public EventDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new EventRecord();
    }
}
