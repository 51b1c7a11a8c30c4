package app.launcher;

/**
 * Singleton registered in the container by CategoryHolder. Nothing reads it yet, so it holds no state.
 */
public final class CategoryRecord {
    public CategoryRecord() {
    }
}
