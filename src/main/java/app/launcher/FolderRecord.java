package app.launcher;

/** Registered by FolderDefinition; nothing reads it. */
public final class FolderRecord {
}
