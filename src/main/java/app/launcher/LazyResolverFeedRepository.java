/*
 * Fetches the FeedRepository from dependency injection only when invoke is called.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverFeedRepository extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverFeedRepository(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // A component without its own scope reaches only bindings in the root scope.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(FeedRepository.class);
        return scope.get(null, type, null);
    }
}
