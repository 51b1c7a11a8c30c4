package app.launcher;

/** Registered by GridDefinition; nothing reads it. */
public final class GridRecord {
}
