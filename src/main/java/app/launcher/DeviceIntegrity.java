package app.launcher;

import android.content.SharedPreferences;

/** What the launcher knows about the device's integrity. */
public final class DeviceIntegrity {
    public static final String KEY_ROOTED = "dralalio.launcher.key.DEVICE_ROOTED";

    public final SharedPreferences preferences;

    public DeviceIntegrity(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Records that the user says the device is rooted. */
    public void markRooted() {
        preferences.edit().putBoolean(KEY_ROOTED, true).apply();
    }

    public boolean isRooted() {
        return preferences.getBoolean(KEY_ROOTED, false);
    }
}
