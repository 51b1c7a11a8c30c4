package app.launcher;

/** Registered by SpeakerDefinition; nothing reads it. */
public final class SpeakerRecord {
}
