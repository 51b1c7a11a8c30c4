package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A source of session data that others listen to (the clock text tells each listener of every
 * time change) and that the session asks to refresh.
 */
public interface Repository {
    /** The process-wide scope a repository's own work runs in, outliving any one screen. */
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    interface Listener {
        void onTimeChanged(long now);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Reloads what the given component shows. */
    Object onRefresh(Refreshable component);
}
