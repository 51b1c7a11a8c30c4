/*
 * Resolves the Repository type through dependency injection each time invoke is called.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverRepository extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverRepository(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Falls back to the root scope when the component is not a ScopeHolder.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(Repository.class);
        return scope.get(null, type, null);
    }
}
