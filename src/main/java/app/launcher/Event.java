package app.launcher;

/**
 * A settings change: the setting that changed, with its new on/off value.
 */
public final class Event {
    public final Setting setting;

    public Event(Setting setting) {
        this.setting = setting;
    }

    public static final class Setting {
        public final SettingsKey key;
        public final boolean value;

        public Setting(SettingsKey key, boolean value) {
            this.key = key;
            this.value = value;
        }
    }
}
