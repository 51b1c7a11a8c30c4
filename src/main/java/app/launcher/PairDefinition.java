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
        Scope2 scope2 = (Scope2) receiver;
        ScopeArguments scopeArguments = (ScopeArguments) arguments;
        // The ScopeArguments value is cast but never read, so construction depends only on these
        // two lookups.
        return new PairRecord((AppListHandle) scope2.get(null, Reflection.getOrCreateKotlinClass(AppListHandle.class), null), (LauncherService) scope2.get(null, Reflection.getOrCreateKotlinClass(LauncherService.class), null));
    }
}
