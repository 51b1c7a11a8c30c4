package app.launcher;

/**
 * Singleton registered in the container by CameraDefinition. Nothing reads it yet, so it holds no state.
 */
public final class CameraRecord {
    public CameraRecord() {
    }
}
