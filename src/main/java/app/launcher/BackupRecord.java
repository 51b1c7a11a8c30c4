package app.launcher;

/** Registered by BackupDefinition; nothing reads it. */
public final class BackupRecord {
}
