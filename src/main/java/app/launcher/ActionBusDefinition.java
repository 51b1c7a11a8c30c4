package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
