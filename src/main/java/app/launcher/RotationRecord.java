package app.launcher;

/**
 * Singleton registered in the container by RotationDefinition. Nothing reads it yet, so it holds no state.
 */
public final class RotationRecord {
    public RotationRecord() {
    }
}
