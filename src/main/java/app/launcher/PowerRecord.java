package app.launcher;

/**
 * Singleton registered in the container by PowerDefinition. Nothing reads it yet, so it holds no state.
 */
public final class PowerRecord {
    public PowerRecord() {
    }
}
