package app.launcher;

/**
 * Singleton registered in the container by ReceiverDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ReceiverRecord {
    public ReceiverRecord() {
    }
}
