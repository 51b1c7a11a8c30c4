package app.launcher;

/** Registered by NotifierDefinition; nothing reads it. */
public final class NotifierRecord {
}
