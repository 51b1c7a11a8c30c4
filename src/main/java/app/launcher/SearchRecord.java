package app.launcher;

/**
 * Singleton registered in the container by SearchDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SearchRecord {
    public SearchRecord() {
    }
}
