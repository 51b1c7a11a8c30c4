package app.launcher;

/**
 * Singleton registered in the container by MenuItemDefinition. Nothing reads it yet, so it holds no state.
 */
public final class MenuItemRecord {
    public MenuItemRecord() {
    }
}
