package app.launcher;

/**
 * Singleton registered in the container by AnalyticsTrackerDefinition and handed to the components that take it; no
 * member of it is called yet, so it holds no state.
 */
public final class AnalyticsTracker {
    public AnalyticsTracker() {
    }
}
