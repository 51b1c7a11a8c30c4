package app.launcher;

/**
 * The ICertData stub's constants: the transaction that returns the wrapped bytes.
 */
public final class CertDataStub {
    public static final int stubId = 1;

    private CertDataStub() {
    }
}
