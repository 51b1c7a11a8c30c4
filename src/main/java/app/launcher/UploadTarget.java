package app.launcher;

import android.content.Context;

/** One backend's uploader: its store, its guard, and the scheduler of later attempts. */
public abstract class UploadTarget {
    public final Context context;
    public final EventSender eventSender;
    public final EventProvider eventProvider;
    public final RetryScheduler errorHandler;

    public UploadTarget(Context context, EventSender eventSender, EventProvider eventProvider, RetryScheduler errorHandler) {
        this.context = context;
        this.eventSender = eventSender;
        this.eventProvider = eventProvider;
        this.errorHandler = errorHandler;
    }

    /** Sends the batch now. */
    public abstract void upload(EventPayload event, int attempt);

    /** Schedules a batch's upload for a later attempt. */
    public interface RetryScheduler {
        void handle(EventPayload event, int attempt);
    }
}
