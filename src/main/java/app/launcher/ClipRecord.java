package app.launcher;

/** Registered by ClipDefinition; nothing reads it. */
public final class ClipRecord {
}
