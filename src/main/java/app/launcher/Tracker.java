package app.launcher;

/**
 * Records what the user does, for the app's usage reports.
 */
public interface Tracker {
}
