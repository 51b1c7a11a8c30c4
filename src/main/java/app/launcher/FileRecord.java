package app.launcher;

/**
 * Singleton registered in the container by FileDefinition. Nothing reads it yet, so it holds no state.
 */
public final class FileRecord {
    public FileRecord() {
    }
}
