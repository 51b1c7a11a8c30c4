package app.launcher;

import android.content.SharedPreferences;

import java.util.UUID;

/** The id crash reports are filed under; made once per installation. */
public final class CrashReporter {
    public static final String KEY_USER_ID = "dralalio.launcher.key.CRASH_USER_ID";

    public final SharedPreferences preferences;

    public CrashReporter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized String getUserId() {
        String id = preferences.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }
}
