package app.launcher;

/**
 * Starts the transactions that group records to be removed together.
 */
public final class TransactionFactory {
    public TransactionFactory() {
    }

    public final Transaction begin() {
        return new Transaction();
    }
}
