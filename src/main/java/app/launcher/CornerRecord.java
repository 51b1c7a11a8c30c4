package app.launcher;

/**
 * Singleton registered in the container by CornerDefinition. Nothing reads it yet, so it holds no state.
 */
public final class CornerRecord {
    public CornerRecord() {
    }
}
