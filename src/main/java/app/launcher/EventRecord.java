package app.launcher;

/** Registered by EventDefinition; nothing reads it. */
public final class EventRecord {
}
