package app.launcher;

/**
 * Singleton registered in the container by ViewDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ViewRecord {
    public ViewRecord() {
    }
}
