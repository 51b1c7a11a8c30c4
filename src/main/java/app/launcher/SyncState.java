package app.launcher;

import android.content.SharedPreferences;

/**
 * The recorded request (its URI and when it was recorded), kept in preferences.
 */
public final class SyncState {

    public static final class StringValue {
        final SharedPreferences preferences;
        final String key;

        StringValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public String get() {
            return preferences.getString(key, null);
        }

        public void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static final class LongValue {
        final SharedPreferences preferences;
        final String key;

        LongValue(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long get() {
            return preferences.getLong(key, 0L);
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public final StringValue urlValue;
    public final LongValue timestamp;

    public SyncState(SharedPreferences preferences) {
        this.urlValue = new StringValue(preferences, "sync.request_url");
        this.timestamp = new LongValue(preferences, "sync.request_time");
    }
}
