package app.launcher;

/**
 * Singleton registered in the container by OrientationDefinition. Nothing reads it yet, so it holds no state.
 */
public final class OrientationRecord {
    public OrientationRecord() {
    }
}
