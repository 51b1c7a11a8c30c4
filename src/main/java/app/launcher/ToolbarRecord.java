package app.launcher;

/**
 * Singleton registered in the container by ToolbarDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ToolbarRecord {
    public ToolbarRecord() {
    }
}
