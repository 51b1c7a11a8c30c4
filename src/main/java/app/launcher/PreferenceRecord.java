package app.launcher;

/** Registered by PreferenceDefinition; nothing reads it. */
public final class PreferenceRecord {
}
