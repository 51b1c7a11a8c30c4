package app.launcher;

/**
 * Singleton registered in the container by ColorDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ColorSetRecord {
    public ColorSetRecord() {
    }
}
