/*
 * Looks up AppStorage on invoke, and every call asks the scope again.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverAppStorage extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverAppStorage(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        // Whether repeated calls return one shared instance depends on how the type is bound, not
        // on this class.
        KType type = ClassResolver.of(AppStorage.class);
        return scope.get(null, type, null);
    }
}
