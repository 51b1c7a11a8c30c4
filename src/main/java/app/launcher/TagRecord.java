package app.launcher;

/**
 * Singleton registered in the container by TagDefinition. Nothing reads it yet, so it holds no state.
 */
public final class TagRecord {
    public TagRecord() {
    }
}
