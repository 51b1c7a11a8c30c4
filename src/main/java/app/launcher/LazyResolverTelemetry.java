/*
 * Supplies Telemetry from dependency injection on demand instead of at construction.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverTelemetry extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverTelemetry(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // The scope is picked anew on every invoke from the component's type.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(Telemetry.class);
        return scope.get(null, type, null);
    }
}
