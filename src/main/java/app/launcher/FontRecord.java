package app.launcher;

/** Registered by FontDefinition; nothing reads it. */
public final class FontRecord {
}
