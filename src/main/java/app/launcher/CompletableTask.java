/*
 * Holds a single result that can be set once, with every read and write of its state guarded by
 * lock. setResult marks the task complete and then dispatches the listener registry.
 * notifyListeners repeats that dispatch, but only after completion.
 */
package app.launcher;

import com.google.android.play.core.tasks.RuntimeExecutionException;

public final class CompletableTask<ResultT> {
    public final Object lock = new Object();

    public final TaskListenerRegistry listenerRegistry = new TaskListenerRegistry();

    public Object result;
    public Exception exception;
    public boolean complete;

    public final void setResult(Object element) {
        synchronized (lock) {
            if (complete) {
                // A second call throws, so the result can never be replaced.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = element;
        }
        // Listeners are dispatched after the lock is released, so their callbacks don't run while
        // holding it.
        listenerRegistry.dispatch(this);
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @SuppressWarnings("unchecked")
    public final ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // If an exception is stored, it is rethrown wrapped instead of a result being
                // returned.
                throw new RuntimeExecutionException(exception);
            }
            return (ResultT) result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerRegistry.dispatch(this);
    }
}
