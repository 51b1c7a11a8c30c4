package app.launcher;

/**
 * Singleton registered in the container by PaddingDefinition. Nothing reads it yet, so it holds no state.
 */
public final class PaddingRecord {
    public PaddingRecord() {
    }
}
