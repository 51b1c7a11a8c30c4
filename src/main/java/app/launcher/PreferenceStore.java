package app.launcher;

import android.content.SharedPreferences;

/**
 * Reads and writes one setting in the app's preferences.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final SettingsKey setting;

    public PreferenceStore(SharedPreferences preferences, SettingsKey setting) {
        this.preferences = preferences;
        this.setting = setting;
    }

    public final Object get() {
        Object value = this.preferences.getAll().get(this.setting.key);
        return value != null ? value : this.setting.defaultValue;
    }

    public final void set(Object value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(this.setting.key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(this.setting.key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(this.setting.key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(this.setting.key, (Float) value);
        } else if (value == null) {
            editor.remove(this.setting.key);
        } else {
            editor.putString(this.setting.key, value.toString());
        }
        editor.apply();
    }
}
