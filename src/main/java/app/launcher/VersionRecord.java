package app.launcher;

/** Registered by VersionDefinition; nothing reads it. */
public final class VersionRecord {
}
