package app.launcher;

/**
 * Singleton registered in the container by BatteryDefinition. Nothing reads it yet, so it holds no state.
 */
public final class BatteryRecord {
    public BatteryRecord() {
    }
}
