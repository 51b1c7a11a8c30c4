package app.launcher;

/**
 * Singleton registered in the container by DisplayDefinition. Nothing reads it yet, so it holds no state.
 */
public final class DisplayRecord {
    public DisplayRecord() {
    }
}
