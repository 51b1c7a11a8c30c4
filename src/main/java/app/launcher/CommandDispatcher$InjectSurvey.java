package app.launcher;

import kotlin.jvm.internal.Lambda;

/** CommandDispatcher's lazy lookup of the survey factory (Provider), from the dispatcher's container. */
public final class CommandDispatcher$InjectSurvey extends Lambda implements Provider {
    public final CommandDispatcher this$0;

    public CommandDispatcher$InjectSurvey(CommandDispatcher dispatcher) {
        super(0);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invoke() {
        KoinScope component = this.this$0;
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scopeRegistry.rootScope;
        return scope.get(null, ClassLookup.kotlinClass(Provider.class), null);
    }
}
