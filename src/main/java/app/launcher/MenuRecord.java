package app.launcher;

/**
 * Singleton registered in the container by MenuDefinition. Nothing reads it yet, so it holds no state.
 */
public final class MenuRecord {
    public MenuRecord() {
    }
}
