package app.launcher;

/**
 * Singleton registered in the container by DockDefinition. Nothing reads it yet, so it holds no state.
 */
public final class DockRecord {
    public DockRecord() {
    }
}
