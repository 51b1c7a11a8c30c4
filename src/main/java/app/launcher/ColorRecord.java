package app.launcher;

/**
 * Singleton registered in the container by TextDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ColorRecord {
    public ColorRecord() {
    }
}
