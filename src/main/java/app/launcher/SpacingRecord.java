package app.launcher;

/** Registered by SpacingDefinition; nothing reads it. */
public final class SpacingRecord {
}
