package app.launcher;

/**
 * Singleton registered in the container by ShelfDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ShelfRecord {
    public ShelfRecord() {
    }
}
