package app.launcher;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Store work run under the guard; kind 3 cleans the event store up. */
public final class LogEvent implements SynchronizationGuard.CriticalSection<Object> {
    public final int kind;
    public final EventProvider provider;

    public LogEvent(int kind, EventProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object execute() {
        return Integer.valueOf(provider.cleanUp());
    }
}
