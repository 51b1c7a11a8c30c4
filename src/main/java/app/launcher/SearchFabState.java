package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CopyOnWriteArrayList;

import dralalio.launcher.R;

/**
 * Whether search sits in a toolbar or in a floating button, and the button's icon. Stored under
 * KEY_TOOLBAR; listeners hear of each change.
 */
public final class SearchFabState {
    public static final String KEY_TOOLBAR = "KEY_TOOLBAR";

    public final Context context;
    public final SharedPreferences preferences;
    public boolean toolbarEnabled;
    /** The floating search button's icon; null while the toolbar is shown. */
    public DrawableIcon fabIcon;
    public final Listeners listeners = new Listeners();

    public SearchFabState(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.toolbarEnabled = preferences.getBoolean(KEY_TOOLBAR, true);
        this.fabIcon = toolbarEnabled ? null : new DrawableIcon(context, R.drawable.ic_search_24dp);
    }

    public interface Listener {
        void onChanged(SearchFabState state);
    }

    public static final class Listeners extends CopyOnWriteArrayList<Listener> {
        public void notifyChanged(SearchFabState state) {
            for (Listener listener : this) {
                listener.onChanged(state);
            }
        }
    }
}
