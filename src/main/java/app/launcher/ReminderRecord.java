package app.launcher;

/**
 * Singleton registered in the container by ReminderDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ReminderRecord {
    public ReminderRecord() {
    }
}
