package app.launcher;

/**
 * Singleton registered in the container by OutlineDefinition. Nothing reads it yet, so it holds no state.
 */
public final class OutlineRecord {
    public OutlineRecord() {
    }
}
