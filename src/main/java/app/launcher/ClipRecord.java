package app.launcher;

/**
 * Singleton registered in the container by ClipDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ClipRecord {
    public ClipRecord() {
    }
}
