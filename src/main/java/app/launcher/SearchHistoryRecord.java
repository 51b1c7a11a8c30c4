package app.launcher;

/**
 * Singleton registered in the container by SearchHistoryDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SearchHistoryRecord {
    public SearchHistoryRecord() {
    }
}
