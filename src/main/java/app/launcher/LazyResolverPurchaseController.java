/*
 * Obtains the PurchaseController from dependency injection lazily, when invoke runs.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverPurchaseController extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverPurchaseController(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Scoped components look in their own scope, all others in the root scope.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(PurchaseController.class);
        return scope.get(null, type, null);
    }
}
