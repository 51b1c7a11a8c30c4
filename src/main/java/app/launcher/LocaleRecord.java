package app.launcher;

/**
 * Singleton registered in the container by LocaleDefinition. Nothing reads it yet, so it holds no state.
 */
public final class LocaleRecord {
    public LocaleRecord() {
    }
}
