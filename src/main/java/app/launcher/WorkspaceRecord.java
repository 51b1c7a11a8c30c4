package app.launcher;

/** Registered by WorkspaceDefinition; nothing reads it. */
public final class WorkspaceRecord {
}
