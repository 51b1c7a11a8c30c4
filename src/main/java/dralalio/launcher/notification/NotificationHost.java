package dralalio.launcher.notification;

import android.content.Context;

import dralalio.launcher.dialog.SuggestionDialog;

/** What the notification prompts work with: the controller, a context and the dialog manager. */
public final class NotificationHost {
    public final NotificationController controller;
    public final Context context;
    public final SuggestionDialog handler;

    public NotificationHost(NotificationController controller, Context context, SuggestionDialog handler) {
        this.controller = controller;
        this.context = context;
        this.handler = handler;
    }

    /** Reads the listener state again, so the prompts and dots follow it. */
    public static void refresh(NotificationHost host) {
        host.controller.refresh();
    }
}
