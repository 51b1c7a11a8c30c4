package app.launcher;

/** Registered by SearchDefinition; nothing reads it. */
public final class SearchRecord {
}
