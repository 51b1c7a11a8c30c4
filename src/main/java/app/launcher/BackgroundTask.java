/*
 * Lowers the running thread's priority before calling execute, so subclasses only supply the work.
 */
package app.launcher;

import android.os.Process;

public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        Process.setThreadPriority(10);
        execute();
    }
}
