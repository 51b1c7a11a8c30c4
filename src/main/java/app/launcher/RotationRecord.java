package app.launcher;

/** Registered by RotationDefinition; nothing reads it. */
public final class RotationRecord {
}
