package app.launcher;

/** Registered by MessageDefinition; nothing reads it. */
public final class MessageRecord {
}
