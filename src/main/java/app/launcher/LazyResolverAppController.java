package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverAppController extends Lambda implements Provider {
    public final KoinScope $this_inject;

    public LazyResolverAppController(KoinScope component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        KoinScope component = this.$this_inject;
        // Only ScopeHolder components use their own scope; every other component resolves
        // AppController from the Koin root scope.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(AppController.class);
        return scope.get(null, type, null);
    }
}
