/*
 * Produces the Font binding from the component's scope, or from the root scope, on each invoke.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverFont extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverFont(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        // The requested type is built fresh on every call, then passed to the scope's get.
        KType type = ClassResolver.of(Font.class);
        return scope.get(null, type, null);
    }
}
