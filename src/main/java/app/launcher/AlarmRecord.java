package app.launcher;

/**
 * Singleton registered in the container by AlarmDefinition. Nothing reads it yet, so it holds no state.
 */
public final class AlarmRecord {
    public AlarmRecord() {
    }
}
