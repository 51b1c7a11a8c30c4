package app.launcher;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * App-list settings read from the launcher preferences: the time stamp of the current app-list
 * snapshot and the apps the user turned off.
 */
public final class AppSettings {
    public static final String KEY_TIMESTAMP = "dralalio.launcher.key.APP_LIST_TIMESTAMP";
    public static final String KEY_DISABLED_APPS = "dralalio.launcher.key.DISABLED_APPS";

    public final SharedPreferences preferences;

    public AppSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final long getTimestamp() {
        return preferences.getLong(KEY_TIMESTAMP, 0L);
    }

    public final boolean isAppEnabled(String packageName) {
        Set<String> disabled = preferences.getStringSet(KEY_DISABLED_APPS, Collections.<String>emptySet());
        return !disabled.contains(packageName);
    }
}
