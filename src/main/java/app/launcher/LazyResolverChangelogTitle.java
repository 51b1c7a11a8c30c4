/*
 * Resolves a ChangelogTitle through the scope tied to the component each time invoke runs.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

public final class LazyResolverChangelogTitle extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverChangelogTitle(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // getScope is read at each call, so a ScopeHolder whose scope changes is followed.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(ChangelogTitle.class);
        return scope.get(null, type, null);
    }
}
