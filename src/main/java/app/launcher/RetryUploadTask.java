/*
 * Runs one upload attempt of an event payload against an upload target, first sending a log event
 * that carries the target's event provider through the target's sender. If no active network is
 * reported as connected, it uploads nothing and sends a retry task with the same attempt number
 * through the sender. Otherwise it uploads directly. A synchronization failure goes to the
 * target's error handler with the attempt count raised by one, and the completion callback runs in
 * every case.
 */
package app.launcher;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class RetryUploadTask implements Runnable {

    public final UploadTarget target;
    public final EventPayload payload;
    public final int attempt;
    public final Runnable onDone;

    public RetryUploadTask(UploadTarget target, EventPayloadValue payload, int attempt, Runnable onDone) {
        this.target = target;
        this.payload = payload;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        EventPayload event = payload;
        int currentAttempt = attempt;
        Runnable callback = onDone;
        UploadTarget currentTarget = target;
        EventSender sender = currentTarget.eventSender;

        try {
            EventProvider provider = currentTarget.eventProvider;
            Objects.requireNonNull(provider);

            sender.send(new LogEvent(3, provider));

            Context context = currentTarget.context;
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            boolean isConnected =
                    activeNetworkInfo != null &&
                            activeNetworkInfo.isConnected();

            if (!isConnected) {
                sender.send(new NetworkRetryTask(
                        currentTarget,
                        event,
                        currentAttempt));
            } else {
                currentTarget.upload(event, currentAttempt);
            }

        } catch (SynchronizationException e) {
            // The handler gets the next attempt number, so a failure on attempt 2 reports 3.
            currentTarget.errorHandler.handle(event, currentAttempt + 1);
        } finally {
            // Runs even when requireNonNull throws for a missing provider or the upload throws
            // something other than a synchronization failure.
            callback.run();
        }
    }
}
