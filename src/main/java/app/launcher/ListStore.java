package app.launcher;

/**
 * Singleton registered in the container by ListStoreDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ListStore {
    public ListStore() {
    }
}
