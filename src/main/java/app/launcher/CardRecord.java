package app.launcher;

/**
 * Singleton registered in the container by CardDefinition. Nothing reads it yet, so it holds no state.
 */
public final class CardRecord {
    public CardRecord() {
    }
}
