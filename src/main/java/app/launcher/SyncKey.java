package app.launcher;

/**
 * A sync setting: its name and the value used when nothing overrides it.
 */
public final class SyncKey {
    public final String name;
    public final long defaultValue;

    public SyncKey(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
