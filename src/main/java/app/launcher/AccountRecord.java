package app.launcher;

/**
 * Singleton registered in the container by AccountDefinition. Nothing reads it yet, so it holds no state.
 */
public final class AccountRecord {
    public AccountRecord() {
    }
}
