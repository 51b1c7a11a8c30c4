package app.launcher;

import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The icon pack in use and the refreshes of the icons drawn from it: a refresh bumps the icon
 * generation (icons of an older generation are stale) and tells the listeners what to reload.
 */
public final class IconPackState {
    public static final String KEY_ICON_PACK = "dralalio.launcher.key.ICON_PACK";
    public static final String KEY_ICON_GENERATION = "dralalio.launcher.key.ICON_GENERATION";

    public final SharedPreferences preferences;
    public final List<Function1<Object, ?>> listeners = new CopyOnWriteArrayList<>();
    public Object lastRefresh;

    public IconPackState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The package of the icon pack in use, or null for the system icons. */
    public String getIconPackPackage() {
        return preferences.getString(KEY_ICON_PACK, null);
    }

    public int getGeneration() {
        return preferences.getInt(KEY_ICON_GENERATION, 0);
    }

    /** Marks the icons stale and has the listeners reload what target names. */
    public void refresh(Object target) {
        preferences.edit().putInt(KEY_ICON_GENERATION, getGeneration() + 1).apply();
        lastRefresh = target;
        for (Function1<Object, ?> listener : listeners) {
            listener.invoke(target);
        }
    }
}
