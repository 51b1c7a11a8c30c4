/*
 * Assembles a PairRecord from an AppListHandle and a LauncherService resolved through the receiver
 * Scope; one stateless INSTANCE is shared by all callers.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairDefinition extends Lambda implements Function2 {
    public static final PairDefinition INSTANCE = new PairDefinition();

    public PairDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // The AppListHandle lookup runs first, then the LauncherService one.
        return new PairRecord((AppListHandle) scope.get(null, Reflection.getOrCreateKotlinClass(AppListHandle.class), null), (LauncherService) scope.get(null, Reflection.getOrCreateKotlinClass(LauncherService.class), null));
    }
}
