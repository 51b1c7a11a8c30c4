package app.launcher;

/** Registered by AlarmDefinition; nothing reads it. */
public final class AlarmRecord {
}
