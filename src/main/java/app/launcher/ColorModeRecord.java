package app.launcher;

/**
 * Singleton registered in the container by ColorModeDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ColorModeRecord {
    public ColorModeRecord() {
    }
}
