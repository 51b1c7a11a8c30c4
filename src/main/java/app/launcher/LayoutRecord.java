package app.launcher;

/** Registered by LayoutDefinition; nothing reads it. */
public final class LayoutRecord {
}
