package app.launcher;

/**
 * Singleton registered in the container by FontDefinition. Nothing reads it yet, so it holds no state.
 */
public final class FontRecord {
    public FontRecord() {
    }
}
