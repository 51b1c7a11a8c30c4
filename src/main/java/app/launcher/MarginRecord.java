package app.launcher;

/**
 * Singleton registered in the container by MarginDefinition. Nothing reads it yet, so it holds no state.
 */
public final class MarginRecord {
    public MarginRecord() {
    }
}
