package app.launcher;

/**
 * Singleton registered in the container by AnimationDefinition. Nothing reads it yet, so it holds no state.
 */
public final class AnimationRecord {
    public AnimationRecord() {
    }
}
