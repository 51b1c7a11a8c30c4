package app.launcher;

/**
 * Singleton registered in the container by ThemeDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ThemeRecord {
    public ThemeRecord() {
    }
}
