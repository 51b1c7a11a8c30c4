package app.launcher;

/**
 * Singleton registered in the container by StorageDefinition. Nothing reads it yet, so it holds no state.
 */
public final class StorageRecord {
    public StorageRecord() {
    }
}
