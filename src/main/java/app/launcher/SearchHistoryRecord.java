package app.launcher;

/** Registered by SearchHistoryDefinition; nothing reads it. */
public final class SearchHistoryRecord {
}
