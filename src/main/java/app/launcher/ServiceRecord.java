package app.launcher;

/**
 * Singleton registered in the container by ServiceDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ServiceRecord {
    public ServiceRecord() {
    }
}
