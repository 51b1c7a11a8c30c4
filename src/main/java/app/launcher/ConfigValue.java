/*
 * Immutable pairing of a priority with a required flag; DEFAULT holds priority 0 and is not
 * required.
 */
package app.launcher;

public final class ConfigValue {
    public static final ConfigValue DEFAULT = new ConfigValue(0, false);
    public final boolean isRequired;
    public final int priority;

    public ConfigValue(int priority, boolean isRequired) {
        this.isRequired = isRequired;
        this.priority = priority;
    }
}
