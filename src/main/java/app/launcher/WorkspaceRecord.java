package app.launcher;

/**
 * Singleton registered in the container by WorkspaceDefinition. Nothing reads it yet, so it holds no state.
 */
public final class WorkspaceRecord {
    public WorkspaceRecord() {
    }
}
