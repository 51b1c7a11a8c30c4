package app.launcher;

/**
 * Singleton registered in the container by SoundDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SoundRecord {
    public SoundRecord() {
    }
}
