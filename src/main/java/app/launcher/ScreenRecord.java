package app.launcher;

/**
 * Singleton registered in the container by ScreenDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ScreenRecord {
    public ScreenRecord() {
    }
}
