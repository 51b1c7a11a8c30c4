package app.launcher;

import android.content.SharedPreferences;

/**
 * When the app-list settings last changed, so rows written before are rebuilt.
 */
public final class TimeUtils {
    public static final String KEY_LAST_UPDATE = "dralalio.launcher.key.APP_LIST_LAST_UPDATE";
    public static final TimeProvider timeProvider = new TimeProvider();

    private TimeUtils() {
    }

    public static final class TimeProvider {
        /** The time of the last settings change, 0 when there was none. */
        public long getLastUpdate(SharedPreferences preferences) {
            return preferences.getLong(KEY_LAST_UPDATE, 0L);
        }

        /** Marks the app-list settings as changed now. */
        public void markUpdated(SharedPreferences preferences, long now) {
            preferences.edit().putLong(KEY_LAST_UPDATE, now).apply();
        }
    }
}
