package app.launcher;

/**
 * Singleton registered in the container by SpacingDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SpacingRecord {
    public SpacingRecord() {
    }
}
