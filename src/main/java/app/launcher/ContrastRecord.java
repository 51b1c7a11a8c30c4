package app.launcher;

/**
 * Singleton registered in the container by ContrastDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ContrastRecord {
    public ContrastRecord() {
    }
}
