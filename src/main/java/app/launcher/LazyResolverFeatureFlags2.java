/*
 * Yields FeatureFlags2 on demand from the injection scope tied to the component that was passed
 * in.
 */
package app.launcher;
import kotlin.jvm.internal.Lambda;

public final class LazyResolverFeatureFlags2 extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverFeatureFlags2(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Holder scope first, root scope otherwise, so scoped bindings are visible only to
        // ScopeHolder components.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(FeatureFlags2.class);
        return scope.get(null, type, null);
    }
}
