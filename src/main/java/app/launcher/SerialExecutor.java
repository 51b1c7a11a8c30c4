/*
 * Runs queued Runnables one at a time on the calling thread through drain, using the running flag
 * to stop nested calls from starting a second loop.
 */
package app.launcher;

import java.util.ArrayDeque;

public final class SerialExecutor {
    public boolean running;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean paused = false;
    public boolean enabled = true;

    public final void drain() {
        // A task that calls drain again returns here at once, and the outer loop picks up anything
        // it queued.
        if (this.running) {
            return;
        }
        this.running = true;
        try {
            // Tasks are drained only while paused is set or enabled is cleared.
            while (!this.queue.isEmpty() && (this.paused || !this.enabled)) {
                Runnable task = this.queue.poll();
                if (task != null) {
                    task.run();
                }
            }
        } finally {
            // Cleared in finally, so a task that throws does not leave drain blocked forever.
            this.running = false;
        }
    }
}
