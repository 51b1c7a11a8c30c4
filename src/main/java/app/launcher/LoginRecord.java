package app.launcher;

/**
 * Singleton registered in the container by LoginDefinition. Nothing reads it yet, so it holds no state.
 */
public final class LoginRecord {
    public LoginRecord() {
    }
}
