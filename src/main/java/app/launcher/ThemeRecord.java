package app.launcher;

/** Registered by ThemeDefinition; nothing reads it. */
public final class ThemeRecord {
}
