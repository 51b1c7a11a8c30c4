package app.launcher;

import kotlin.jvm.internal.Lambda;

/** CommandDispatcher's lazy lookup of the onboarding (OnboardingController), from the dispatcher's container. */
public final class CommandDispatcher$InjectOnboarding extends Lambda implements Provider {
    public final CommandDispatcher this$0;

    public CommandDispatcher$InjectOnboarding(CommandDispatcher dispatcher) {
        super(0);
        this.this$0 = dispatcher;
    }

    @Override
    public final Object invoke() {
        KoinScope component = this.this$0;
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scopeRegistry.rootScope;
        return scope.get(null, ClassLookup.kotlinClass(OnboardingController.class), null);
    }
}
