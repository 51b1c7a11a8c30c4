package app.launcher;

/**
 * Singleton registered in the container by ProviderDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ProviderRecord {
    public ProviderRecord() {
    }
}
