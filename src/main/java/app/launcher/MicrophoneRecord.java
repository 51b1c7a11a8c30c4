package app.launcher;

/** Registered by MicrophoneDefinition; nothing reads it. */
public final class MicrophoneRecord {
}
