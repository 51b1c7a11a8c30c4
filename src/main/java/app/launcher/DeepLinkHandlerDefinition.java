package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import dralalio.launcher.dialog.SuggestionDialog;

/**
 * Builds a DeepLinkHandler for an activity from the activity's lifecycle scope (which only Java
 * code can name as the handler's parameter type) and its command dispatcher.
 */
public final class DeepLinkHandlerDefinition {
    private DeepLinkHandlerDefinition() {
    }

    public static DeepLinkHandler create(LazyRef<?> commandDispatcher, Object lifecycleScope, Context context,
            SharedPreferences prefs, Navigator navigator, ChangelogTitle searchHandler, AuthManager authManager,
            FeatureFlags2 featureFlags, SuggestionDialog dialog, PurchaseController purchaseController,
            InitiativeManager initiativeManager, DataRepository dataRepository, AnalyticsTracker analyticsTracker,
            MorningModeController morningModeController) {
        return new DeepLinkHandler(commandDispatcher, (LifecycleCoroutineScopeImpl) lifecycleScope, context, prefs,
                navigator, searchHandler, authManager, featureFlags, dialog, purchaseController, initiativeManager,
                dataRepository, analyticsTracker, morningModeController);
    }
}
