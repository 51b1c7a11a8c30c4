package app.launcher;

/**
 * Singleton registered in the container by SyncDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SyncRecord {
    public SyncRecord() {
    }
}
