package app.launcher;

/** Registered by AnalyticsTrackerDefinition; nothing reads it. */
public final class AnalyticsTracker {
}
