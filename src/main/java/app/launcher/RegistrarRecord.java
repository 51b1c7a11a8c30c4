package app.launcher;

/**
 * Singleton registered in the container by RegistrarDefinition. Nothing reads it yet, so it holds no state.
 */
public final class RegistrarRecord {
    public RegistrarRecord() {
    }
}
