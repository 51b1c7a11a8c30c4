package app.launcher;

/**
 * Singleton registered in the container by CalendarDefinition. Nothing reads it yet, so it holds no state.
 */
public final class CalendarRecord {
    public CalendarRecord() {
    }
}
