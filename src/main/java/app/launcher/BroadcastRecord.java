package app.launcher;

/** Registered by BroadcastDefinition; nothing reads it. */
public final class BroadcastRecord {
}
