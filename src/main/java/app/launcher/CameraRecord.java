package app.launcher;

/** Registered by CameraDefinition; nothing reads it. */
public final class CameraRecord {
}
