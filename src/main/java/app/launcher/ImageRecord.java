package app.launcher;

/** Registered by ImageDefinition; nothing reads it. */
public final class ImageRecord {
}
