package app.launcher;

/**
 * Singleton registered in the container by PreferenceDefinition. Nothing reads it yet, so it holds no state.
 */
public final class PreferenceRecord {
    public PreferenceRecord() {
    }
}
