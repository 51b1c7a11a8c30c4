package app.launcher;

/**
 * Singleton registered in the container by ScaleDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ScaleRecord {
    public ScaleRecord() {
    }
}
