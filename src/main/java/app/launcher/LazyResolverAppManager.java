/*
 * Returns an AppManager from dependency injection when invoked, preferring the component's own
 * scope and otherwise using the root scope.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverAppManager extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverAppManager(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // The scope is chosen again on every call, not cached.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(AppManager.class);
        return scope.get(null, type, null);
    }
}
