package app.launcher;

/**
 * Singleton registered in the container by NotifierDefinition. Nothing reads it yet, so it holds no state.
 */
public final class NotifierRecord {
    public NotifierRecord() {
    }
}
