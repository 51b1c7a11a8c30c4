package app.launcher;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Runs store work one section at a time, as the transport runtime's guard does. */
public final class EventSender {
    public final SynchronizationGuard guard;

    public EventSender(SynchronizationGuard guard) {
        this.guard = guard;
    }

    public <T> T send(SynchronizationGuard.CriticalSection<T> section) throws SynchronizationException {
        return guard.runCriticalSection(section);
    }
}
