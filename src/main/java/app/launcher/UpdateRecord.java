package app.launcher;

/**
 * Singleton registered in the container by UpdateDefinition. Nothing reads it yet, so it holds no state.
 */
public final class UpdateRecord {
    public UpdateRecord() {
    }
}
