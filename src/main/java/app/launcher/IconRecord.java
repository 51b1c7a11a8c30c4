package app.launcher;

/** Registered by IconDefinition; nothing reads it. */
public final class IconRecord {
}
