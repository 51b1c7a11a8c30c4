package app.launcher;

import kotlin.jvm.internal.Lambda;

/** CommandDispatcher's lazy lookup of the usage report state (UsageReport), from the dispatcher's container. */
public final class LazyResolverUsageReport extends Lambda implements Provider {
    public final CommandDispatcher dispatcher;

    public LazyResolverUsageReport(CommandDispatcher dispatcher) {
        super(0);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        KoinScope component = this.dispatcher;
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scopeRegistry.rootScope;
        return scope.get(null, ClassLookup.kotlinClass(UsageReport.class), null);
    }
}
