package app.launcher;

/** Registered by DockDefinition; nothing reads it. */
public final class DockRecord {
}
