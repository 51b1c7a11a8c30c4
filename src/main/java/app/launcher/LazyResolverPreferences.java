/*
 * Resolves Android SharedPreferences from the injection graph on invoke, so the instance returned
 * is whatever the modules bind for that type.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

public final class LazyResolverPreferences extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverPreferences(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // The component's own scope wins; otherwise the root scope is used.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(SharedPreferences.class);
        return scope.get(null, type, null);
    }
}
