package app.launcher;

/** Registered by HistoryDefinition; nothing reads it. */
public final class HistoryRecord {
}
