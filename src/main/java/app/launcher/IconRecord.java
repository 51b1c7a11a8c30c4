package app.launcher;

/**
 * Singleton registered in the container by IconDefinition. Nothing reads it yet, so it holds no state.
 */
public final class IconRecord {
    public IconRecord() {
    }
}
