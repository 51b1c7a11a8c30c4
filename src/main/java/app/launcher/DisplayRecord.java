package app.launcher;

/** Registered by DisplayDefinition; nothing reads it. */
public final class DisplayRecord {
}
