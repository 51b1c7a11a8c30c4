package app.launcher;

/**
 * Singleton registered in the container by NetworkDefinition. Nothing reads it yet, so it holds no state.
 */
public final class NetworkRecord {
    public NetworkRecord() {
    }
}
