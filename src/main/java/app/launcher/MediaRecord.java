package app.launcher;

/** Registered by MediaDefinition; nothing reads it. */
public final class MediaRecord {
}
