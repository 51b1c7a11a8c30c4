package app.launcher;

/**
 * Singleton registered in the container by ClockFactory. Nothing reads it yet, so it holds no state.
 */
public final class ClockRecord {
    public ClockRecord() {
    }
}
