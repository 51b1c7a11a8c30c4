package app.launcher;

import android.content.SharedPreferences;

/** Preference helpers. */
public final class ContextKt {
    private ContextKt() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
