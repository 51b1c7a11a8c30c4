package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.settings.SettingsActivity;

/**
 * The settings shown over the home screen: which page is pinned open, the home state and the
 * search button state.
 */
public final class SettingsStore {
    public static final String KEY_HIDDEN_APPS = "hidden_apps";

    public final Context context;
    public final SharedPreferences preferences;
    public final HomeState homeState;
    public final SearchFabState searchFabState;
    public DetailsPage pinned;

    public SettingsStore(Context context, SharedPreferences preferences, Gesture gesture) {
        this.context = context;
        this.preferences = preferences;
        this.homeState = new HomeState(new ButtonActionRegistry(new ButtonAction.Factory(), gesture));
        this.searchFabState = new SearchFabState(context, preferences);
    }

    /** The page pinned open, or null when none is. */
    public DetailsPage getPinned() {
        return pinned;
    }

    /** Closes the pinned page. */
    public void dismiss() {
        pinned = null;
    }

    /** Opens the hidden apps page of the settings. */
    public void openHidden(boolean animate) {
        pinned = DetailsPage.HIDDEN_APPS;
        SettingsActivity.Companion.start(context, KEY_HIDDEN_APPS);
    }

    public HomeState getHomeState() {
        return homeState;
    }

    public SearchFabState getSearchFabState() {
        return searchFabState;
    }

    /** The home screen settings: its button actions. */
    public static final class HomeState {
        public final ButtonActionRegistry buttonActions;

        public HomeState(ButtonActionRegistry buttonActions) {
            this.buttonActions = buttonActions;
        }
    }
}
