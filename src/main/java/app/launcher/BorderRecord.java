package app.launcher;

/**
 * Singleton registered in the container by BorderDefinition. Nothing reads it yet, so it holds no state.
 */
public final class BorderRecord {
    public BorderRecord() {
    }
}
