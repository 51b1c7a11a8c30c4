package app.launcher;

import java.util.ArrayDeque;

/**
 * The listeners waiting on a task; dispatch hands the completed task to each of them once.
 */
public final class TaskListenerRegistry {

    public interface Listener {
        void onComplete(CompletableTask<?> task);
    }

    private final Object lock = new Object();
    private ArrayDeque<Listener> queue;
    private boolean flushing;

    public final void add(Listener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void dispatch(CompletableTask<?> task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            Listener next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
