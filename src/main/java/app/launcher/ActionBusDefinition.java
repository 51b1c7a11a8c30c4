package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ActionBus key: builds the ActionBus singleton,
 * which needs nothing from the scope.
 */
public final class ActionBusDefinition extends Lambda implements Function2 {
    public static final ActionBusDefinition INSTANCE = new ActionBusDefinition();

    public ActionBusDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ActionBus();
    }
}
