package app.launcher;

/**
 * Singleton registered in the container by MediaDefinition. Nothing reads it yet, so it holds no state.
 */
public final class MediaRecord {
    public MediaRecord() {
    }
}
