package app.launcher;

/**
 * Singleton registered in the container by AlignmentDefinition. Nothing reads it yet, so it holds no state.
 */
public final class AlignmentRecord {
    public AlignmentRecord() {
    }
}
