package app.launcher;

/** Registered by GravityDefinition; nothing reads it. */
public final class GravityRecord {
}
