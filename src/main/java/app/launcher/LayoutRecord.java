package app.launcher;

/**
 * Singleton registered in the container by LayoutDefinition. Nothing reads it yet, so it holds no state.
 */
public final class LayoutRecord {
    public LayoutRecord() {
    }
}
