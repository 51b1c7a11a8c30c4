package app.launcher;

/** Registered by TagDefinition; nothing reads it. */
public final class TagRecord {
}
