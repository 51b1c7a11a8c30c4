package app.launcher;

/**
 * Singleton registered in the container by FolderDefinition. Nothing reads it yet, so it holds no state.
 */
public final class FolderRecord {
    public FolderRecord() {
    }
}
