package app.launcher;

/** Registered by CalendarDefinition; nothing reads it. */
public final class CalendarRecord {
}
