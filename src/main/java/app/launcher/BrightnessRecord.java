package app.launcher;

/**
 * Singleton registered in the container by BrightnessDefinition. Nothing reads it yet, so it holds no state.
 */
public final class BrightnessRecord {
    public BrightnessRecord() {
    }
}
