package app.launcher;

/**
 * Singleton registered in the container by GridDefinition. Nothing reads it yet, so it holds no state.
 */
public final class GridRecord {
    public GridRecord() {
    }
}
