package app.launcher;

/**
 * Singleton registered in the container by EffectDefinition. Nothing reads it yet, so it holds no state.
 */
public final class EffectRecord {
    public EffectRecord() {
    }
}
