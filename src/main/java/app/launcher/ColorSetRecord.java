package app.launcher;

/** Registered by ColorDefinition; nothing reads it. */
public final class ColorSetRecord {
}
