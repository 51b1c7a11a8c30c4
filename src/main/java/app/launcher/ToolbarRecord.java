package app.launcher;

/** Registered by ToolbarDefinition; nothing reads it. */
public final class ToolbarRecord {
}
