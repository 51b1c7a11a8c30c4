package app.launcher;

/** Registered by SyncDefinition; nothing reads it. */
public final class SyncRecord {
}
