package app.launcher;

/** Registered by CornerDefinition; nothing reads it. */
public final class CornerRecord {
}
