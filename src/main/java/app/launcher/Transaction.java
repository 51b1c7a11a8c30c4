package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Records queued for removal together.
 */
public final class Transaction {
    private final List<Object> queued = new ArrayList<>();

    public static void enqueue(Transaction transaction, Object record) {
        transaction.queued.add(record);
    }

    public List<Object> getQueued() {
        return queued;
    }
}
