package app.launcher;

/**
 * Singleton registered in the container by GestureDefinition. Nothing reads it yet, so it holds no state.
 */
public final class GestureRecord {
    public GestureRecord() {
    }
}
