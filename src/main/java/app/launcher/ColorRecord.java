package app.launcher;

/** Registered by TextDefinition; nothing reads it. */
public final class ColorRecord {
}
