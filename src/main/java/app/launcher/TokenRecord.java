package app.launcher;

/**
 * Singleton registered in the container by TokenDefinition. Nothing reads it yet, so it holds no state.
 */
public final class TokenRecord {
    public TokenRecord() {
    }
}
