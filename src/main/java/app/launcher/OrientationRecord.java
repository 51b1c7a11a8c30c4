package app.launcher;

/** Registered by OrientationDefinition; nothing reads it. */
public final class OrientationRecord {
}
