package app.launcher;

/**
 * Singleton registered in the container by ContactDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ContactRecord {
    public ContactRecord() {
    }
}
