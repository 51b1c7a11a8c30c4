package app.launcher;

/** Registered by ScheduleDefinition; nothing reads it. */
public final class ScheduleRecord {
}
