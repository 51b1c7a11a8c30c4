package app.launcher;

/**
 * Singleton registered in the container by HistoryDefinition. Nothing reads it yet, so it holds no state.
 */
public final class HistoryRecord {
    public HistoryRecord() {
    }
}
