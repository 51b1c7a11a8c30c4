package app.launcher;

import android.content.SharedPreferences;

/**
 * The preferences the notification features read: the dots switch (SettingKey.DOTS) and the apps
 * whose media is not shown.
 */
public final class NotificationPrefs {
    public static final String FILE = "notifications";
    public static final String KEY_BLOCKED_MEDIA = "blocked_media_packages";

    public final SharedPreferences preferences;

    public NotificationPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
