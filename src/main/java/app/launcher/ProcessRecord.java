package app.launcher;

/**
 * Singleton registered in the container by ProcessDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ProcessRecord {
    public ProcessRecord() {
    }
}
