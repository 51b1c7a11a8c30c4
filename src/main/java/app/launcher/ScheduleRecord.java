package app.launcher;

/**
 * Singleton registered in the container by ScheduleDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ScheduleRecord {
    public ScheduleRecord() {
    }
}
