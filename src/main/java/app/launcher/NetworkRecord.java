package app.launcher;

/** Registered by NetworkDefinition; nothing reads it. */
public final class NetworkRecord {
}
