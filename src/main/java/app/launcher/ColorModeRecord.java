package app.launcher;

/** Registered by ColorModeDefinition; nothing reads it. */
public final class ColorModeRecord {
}
