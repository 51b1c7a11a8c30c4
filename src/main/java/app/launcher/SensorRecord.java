package app.launcher;

/**
 * Singleton registered in the container by SensorDefinition. Nothing reads it yet, so it holds no state.
 */
public final class SensorRecord {
    public SensorRecord() {
    }
}
