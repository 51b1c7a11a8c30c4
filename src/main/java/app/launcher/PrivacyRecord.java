package app.launcher;

/**
 * Singleton registered in the container by PrivacyDefinition. Nothing reads it yet, so it holds no state.
 */
public final class PrivacyRecord {
    public PrivacyRecord() {
    }
}
