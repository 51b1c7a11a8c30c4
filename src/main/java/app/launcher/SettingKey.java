package app.launcher;

/**
 * A notification setting's preference key.
 */
public final class SettingKey {
    /** Notification dots on app icons. */
    public static final SettingKey DOTS = new SettingKey("notification_dots");

    public final String key;

    public SettingKey(String key) {
        this.key = key;
    }
}
