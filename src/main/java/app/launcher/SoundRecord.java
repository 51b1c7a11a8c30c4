package app.launcher;

/** Registered by SoundDefinition; nothing reads it. */
public final class SoundRecord {
}
