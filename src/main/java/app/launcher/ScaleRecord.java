package app.launcher;

/** Registered by ScaleDefinition; nothing reads it. */
public final class ScaleRecord {
}
