package app.launcher;

/**
 * Singleton registered in the container by FilterDefinition. Nothing reads it yet, so it holds no state.
 */
public final class FilterRecord {
    public FilterRecord() {
    }
}
