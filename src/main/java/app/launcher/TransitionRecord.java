package app.launcher;

/**
 * Singleton registered in the container by TransitionDefinition. Nothing reads it yet, so it holds no state.
 */
public final class TransitionRecord {
    public TransitionRecord() {
    }
}
