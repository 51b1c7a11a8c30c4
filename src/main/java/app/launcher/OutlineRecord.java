package app.launcher;

/** Registered by OutlineDefinition; nothing reads it. */
public final class OutlineRecord {
}
