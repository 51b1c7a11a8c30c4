package app.launcher;

/**
 * A setting's preference key and the value it has until one is saved.
 */
public final class SettingsKey {
    public final String key;
    public final Object defaultValue;

    public SettingsKey(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
