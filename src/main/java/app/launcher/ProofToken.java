package app.launcher;

/** A proof-of-work answer: the nonce found and the timestamp it was found for. */
public final class ProofToken {
    public final long nonce;
    public final long timestamp;

    public ProofToken(long nonce, long timestamp) {
        this.nonce = nonce;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ProofToken(nonce=" + nonce + ", timestamp=" + timestamp + ")";
    }
}
