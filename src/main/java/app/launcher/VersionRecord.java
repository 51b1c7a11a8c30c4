package app.launcher;

/**
 * Singleton registered in the container by VersionDefinition. Nothing reads it yet, so it holds no state.
 */
public final class VersionRecord {
    public VersionRecord() {
    }
}
