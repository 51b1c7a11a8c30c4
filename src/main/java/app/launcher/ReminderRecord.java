package app.launcher;

/** Registered by ReminderDefinition; nothing reads it. */
public final class ReminderRecord {
}
