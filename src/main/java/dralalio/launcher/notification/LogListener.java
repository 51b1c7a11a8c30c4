package dralalio.launcher.notification;

import app.launcher.NotificationEntry;

import java.util.List;

/** Receives a notification queue's entries, in order, once per batched flush. */
public interface LogListener {
    void onEntriesChanged(List<NotificationEntry> entries);

    /** The log side of a controller callback. */
    interface Callback {
    }
}
