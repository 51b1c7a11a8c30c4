package app.launcher;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Offline: schedules the batch's upload again, as the next attempt. */
public final class NetworkRetryTask implements SynchronizationGuard.CriticalSection<Object> {
    public final UploadTarget target;
    public final EventPayload event;
    public final int attempt;

    public NetworkRetryTask(UploadTarget target, EventPayload event, int attempt) {
        this.target = target;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        target.errorHandler.handle(event, attempt + 1);
        return null;
    }
}
