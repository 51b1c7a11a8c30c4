package app.launcher;

/** Registered by FilterDefinition; nothing reads it. */
public final class FilterRecord {
}
