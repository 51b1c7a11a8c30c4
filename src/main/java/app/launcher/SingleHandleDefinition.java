/*
 * Creates a SingleHandleRecord around the ListenerHolder the receiver Scope returns for that
 * class; INSTANCE is the one shared, stateless factory.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleHandleDefinition extends Lambda implements Function2 {
    public static final SingleHandleDefinition INSTANCE = new SingleHandleDefinition();

    public SingleHandleDefinition() {
        // Declares two parameters, matching invoke; only the first is used.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        return new SingleHandleRecord((ListenerHolder) scope.get(null, Reflection.getOrCreateKotlinClass(ListenerHolder.class), null));
    }
}
