package app.launcher;

/** Registered by StorageDefinition; nothing reads it. */
public final class StorageRecord {
}
