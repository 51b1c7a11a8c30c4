package app.launcher;

/**
 * Singleton registered in the container by ImageDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ImageRecord {
    public ImageRecord() {
    }
}
