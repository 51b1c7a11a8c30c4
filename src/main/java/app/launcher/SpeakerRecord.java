package app.launcher;

/**
 * Singleton registered in the container by SpeakerDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SpeakerRecord {
    public SpeakerRecord() {
    }
}
