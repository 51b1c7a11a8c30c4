package app.launcher;

/**
 * A settings item bound to one stored setting. Subclasses say which value counts as "off" and
 * whether an event's setting turns the item on.
 */
public abstract class BaseSettingPreference {
    public final PreferenceStore store;

    public BaseSettingPreference(PreferenceStore store) {
        this.store = store;
    }

    public abstract boolean isDisabledValue(Object value);

    public abstract boolean isEnabled(Event event);

    /** Whether the stored value is the "off" value. */
    public final boolean isDisabled() {
        return isDisabledValue(this.store.get());
    }
}
