package app.launcher;

/**
 * Singleton registered in the container by AppDefinition. Nothing reads it yet, so it holds no state.
 */
public final class AppRecord {
    public AppRecord() {
    }
}
