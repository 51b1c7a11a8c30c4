package app.launcher;

import dralalio.launcher.notification.NotificationQueue;

import java.util.ArrayList;
import java.util.List;

/** Posted runnables by kind; kind 6 flushes a NotificationQueue's batch to its listener. */
public final class FlushTask implements Runnable {
    public final int kind;
    public final Object target;

    public FlushTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        NotificationQueue queue = (NotificationQueue) target;
        // Cleared first, so a change made by the listener schedules the next flush.
        queue.scheduled = false;
        List<NotificationEntry> snapshot = new ArrayList<>(queue.items);
        queue.listener.onEntriesChanged(snapshot);
    }
}
