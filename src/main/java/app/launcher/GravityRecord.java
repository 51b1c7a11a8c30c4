package app.launcher;

/**
 * Singleton registered in the container by GravityDefinition. Nothing reads it yet, so it holds no state.
 */
public final class GravityRecord {
    public GravityRecord() {
    }
}
