package app.launcher;

/** Registered by FileDefinition; nothing reads it. */
public final class FileRecord {
}
