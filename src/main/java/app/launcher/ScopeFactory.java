package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Makes a page's scope: the parent's context with a new supervisor job under the parent's job. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ScopeImpl createScope(CoroutineScopeHolder parent) {
        CoroutineContext context = parent.getCoroutineContext();
        Job parentJob = (Job) context.get(Job.Key);
        return new ScopeImpl(context.plus(SupervisorKt.SupervisorJob(parentJob)));
    }
}
