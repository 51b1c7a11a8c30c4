package app.launcher;

/**
 * Singleton registered in the container by MicrophoneDefinition. Nothing reads it yet, so it holds no state.
 */
public final class MicrophoneRecord {
    public MicrophoneRecord() {
    }
}
