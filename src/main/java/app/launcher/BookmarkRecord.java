package app.launcher;

/**
 * Singleton registered in the container by BookmarkDefinition. Nothing reads it yet, so it holds no state.
 */
public final class BookmarkRecord {
    public BookmarkRecord() {
    }
}
