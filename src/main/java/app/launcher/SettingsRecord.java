package app.launcher;

/** Registered by CategoryDefinition; nothing reads it. */
public final class SettingsRecord {
}
