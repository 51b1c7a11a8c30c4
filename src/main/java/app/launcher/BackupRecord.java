package app.launcher;

/**
 * Singleton registered in the container by BackupDefinition. Nothing reads it yet, so it holds no state.
 */
public final class BackupRecord {
    public BackupRecord() {
    }
}
