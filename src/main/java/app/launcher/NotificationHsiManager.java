package app.launcher;

import android.content.Context;

/** The notification part the pages are given (kept by each page for its subclasses). */
public final class NotificationHsiManager {
    public final Context context;

    public NotificationHsiManager(Context context) {
        this.context = context;
    }
}
