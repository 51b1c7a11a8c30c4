package app.launcher;

/**
 * Singleton registered in the container by BroadcastDefinition. Nothing reads it yet, so it holds no state.
 */
public final class BroadcastRecord {
    public BroadcastRecord() {
    }
}
