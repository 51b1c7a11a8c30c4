package app.launcher;

/**
 * Singleton registered in the container by MessageDefinition. Nothing reads it yet, so it holds no state.
 */
public final class MessageRecord {
    public MessageRecord() {
    }
}
