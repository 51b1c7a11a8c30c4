package app.launcher;

/** Registered by BookmarkDefinition; nothing reads it. */
public final class BookmarkRecord {
}
