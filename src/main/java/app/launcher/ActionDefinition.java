package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionDefinition extends Lambda implements Function2 {
    public static final ActionDefinition INSTANCE = new ActionDefinition();

    public ActionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ActionDependencies();
    }
}
