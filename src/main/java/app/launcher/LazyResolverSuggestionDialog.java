/*
 * Lazily obtains a SuggestionDialog from dependency injection; the dialog class comes from another
 * package but is resolved the same way as the services.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

import dralalio.launcher.dialog.SuggestionDialog;

public final class LazyResolverSuggestionDialog extends Lambda implements Provider {
    public final KoinScope component;

    public LazyResolverSuggestionDialog(KoinScope component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // A ScopeHolder supplies its own scope; other components use the root scope.
        Scope scope = component instanceof ScopeHolder ? ((ScopeHolder) component).getScope() : component.getKoin().scope.rootScope;
        KType type = ClassResolver.of(SuggestionDialog.class);
        return scope.get(null, type, null);
    }
}
