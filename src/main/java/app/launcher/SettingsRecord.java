package app.launcher;

/**
 * Singleton registered in the container by CategoryDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SettingsRecord {
    public SettingsRecord() {
    }
}
