/*
 * Produces a DualHandleRecord from a ConnectionHandle and an AuthManager fetched from the
 * receiving Scope, creating a new record per invoke call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DualHandleDefinition extends Lambda implements Function2 {
    public static final DualHandleDefinition INSTANCE = new DualHandleDefinition();

    public DualHandleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        // A receiver that is not a Scope throws ClassCastException here, before any lookup runs.
        Scope scope = (Scope) receiver;
        return new DualHandleRecord((ConnectionHandle) scope.get(null, Reflection.getOrCreateKotlinClass(ConnectionHandle.class), null), (AuthManager) scope.get(null, Reflection.getOrCreateKotlinClass(AuthManager.class), null));
    }
}
