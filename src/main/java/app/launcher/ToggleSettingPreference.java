/*
 * Boolean preference: a stored value counts as disabled when it's false, and an event counts as
 * enabled by its setting's value.
 */
package app.launcher;

import android.content.Context;

public final class ToggleSettingPreference extends BaseSettingPreference {

    public ToggleSettingPreference(Context context, SettingsKey setting) {
        super((PreferenceStore) PreferenceFactory.create(context, setting).store);
    }

    @Override
    public final boolean isDisabledValue(Object value) {
        // A null value throws NullPointerException on unboxing; a non-Boolean value throws
        // ClassCastException.
        return !((Boolean) value).booleanValue();
    }

    @Override
    public final boolean isEnabled(Event event) {
        return event.setting.value;
    }
}
