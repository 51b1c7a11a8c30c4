package app.launcher;

/**
 * The account credentials together with the crypto that protects them.
 */
public final class CredentialsHandle {
    public final Credentials credentials;
    public final Crypto crypto;

    public CredentialsHandle(Credentials credentials, Crypto crypto) {
        this.credentials = credentials;
        this.crypto = crypto;
    }
}
