/*
 * Defers resolving AppController until invoke, so the dependency graph is consulted at first use
 * rather than when this provider is created.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverAppController extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverAppController(KoinScope component) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(AppController.class);
        return scope.get(null, type, null);
    }
}
