package app.launcher;

/**
 * Singleton registered in the container by PhoneDefinition. Nothing reads it yet, so it holds no state.
 */
public final class PhoneRecord {
    public PhoneRecord() {
    }
}
