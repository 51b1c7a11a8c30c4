package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** A page's own coroutine scope: a child of the shared scope, cancelled with the page. */
public final class ScopeImpl implements CoroutineScopeHolder {
    public final CoroutineContext context;

    public ScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "ScopeImpl(" + this.context + ")";
    }
}
