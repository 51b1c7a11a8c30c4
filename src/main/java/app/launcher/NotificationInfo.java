package app.launcher;

import java.util.List;

/**
 * What the notification listener has seen, for the log dialog: one line per event, oldest first.
 */
public final class NotificationInfo {
    public final List<String> listener;

    public NotificationInfo(List<String> listener) {
        this.listener = listener;
    }
}
