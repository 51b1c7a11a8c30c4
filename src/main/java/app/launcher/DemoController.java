package app.launcher;

import android.content.SharedPreferences;

/**
 * Demo mode (for showing the launcher): while it runs, the home screen shows sample content. It
 * ends by itself after DURATION_MS.
 */
public final class DemoController {
    public static final String KEY_DEMO_UNTIL = "dralalio.launcher.key.DEMO_MODE_UNTIL";
    public static final long DURATION_MS = 30L * 60 * 1000;

    public final SharedPreferences preferences;

    public DemoController(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void start() {
        preferences.edit().putLong(KEY_DEMO_UNTIL, System.currentTimeMillis() + DURATION_MS).apply();
    }

    public boolean isRunning() {
        return System.currentTimeMillis() < preferences.getLong(KEY_DEMO_UNTIL, 0L);
    }
}
