/*
 * Runs submitted commands one at a time, in submission order, on a delegate executor. execute
 * queues each command wrapped in a SerialTask, and when that task finishes it starts the next
 * queued one. tasksLock guards the queue and the choice of the active task.
 */
package app.launcher;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {

    public final Executor delegate;

    public final ArrayDeque<SerialTask> tasks;

    public final Object tasksLock;

    public volatile Runnable active;

    public SerialExecutor2(ExecutorService executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.tasksLock = new Object();
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (tasksLock) {
            ArrayDeque<SerialTask> queue = tasks;
            queue.add(new SerialTask(this, command));
            // The chain is started only when idle; otherwise the running task's finally block
            // picks this command up later.
            if (active == null) {
                scheduleNext();
                return;
            }
        }
    }

    public final boolean hasPending() {
        synchronized (tasksLock) {
            return !tasks.isEmpty();
        }
    }

    public final void scheduleNext() {
        synchronized (tasksLock) {
            // When the queue is empty, active becomes null, which lets the next execute restart
            // the chain.
            active = tasks.poll();
            if (active != null) {
                delegate.execute(active);
            }
        }
    }

    public static final class SerialTask implements Runnable {
        public final SerialExecutor2 executor;

        public final Runnable runnable;

        public SerialTask(SerialExecutor2 executor, Runnable runnable) {
            this.executor = executor;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            SerialExecutor2 executor = this.executor;
            try {
                runnable.run();
            } finally {
                executor.scheduleNext();
            }
        }
    }
}
