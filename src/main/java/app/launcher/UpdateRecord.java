package app.launcher;

/** Registered by UpdateDefinition; nothing reads it. */
public final class UpdateRecord {
}
