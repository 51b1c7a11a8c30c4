package app.launcher;

/**
 * Singleton registered in the container by EventDefinition. Nothing reads it yet, so it holds no state.
 */
public final class EventRecord {
    public EventRecord() {
    }
}
