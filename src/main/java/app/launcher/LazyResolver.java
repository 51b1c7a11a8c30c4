/*
 * Supplies an AppService lazily: nothing is looked up when this provider is built, only when
 * invoke runs.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolver extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolver(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // A ScopeHolder component resolves from its own scope; any other component falls back to
        // the Koin root scope.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(AppService.class);
        return scope.get(null, type, null);
    }
}
