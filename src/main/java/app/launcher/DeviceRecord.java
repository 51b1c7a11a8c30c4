package app.launcher;

/**
 * Singleton registered in the container by DeviceDefinition. Nothing reads it yet, so it holds no state.
 */
public final class DeviceRecord {
    public DeviceRecord() {
    }
}
