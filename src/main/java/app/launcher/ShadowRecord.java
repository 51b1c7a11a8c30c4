package app.launcher;

/**
 * Singleton registered in the container by ShadowDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ShadowRecord {
    public ShadowRecord() {
    }
}
