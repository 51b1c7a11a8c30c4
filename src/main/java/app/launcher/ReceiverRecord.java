package app.launcher;

/** Registered by ReceiverDefinition; nothing reads it. */
public final class ReceiverRecord {
}
