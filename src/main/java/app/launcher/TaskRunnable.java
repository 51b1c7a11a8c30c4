/*
 * Packs one of two deferred calls into a Runnable: kind selects the action, target is the object
 * called and payload is its argument.
 */
package app.launcher;

import android.app.job.JobParameters;

import dralalio.launcher.widget.WidgetManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 applies an update to a WidgetManager; any other kind, for example 1, treats
        // target as a JobInfoSchedulerService and reports its job finished.
        switch (this.kind) {
            case 0:
                ((WidgetManager) this.target).applyUpdate(this.payload);
                return;
            default:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passing false asks JobScheduler not to reschedule the job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
        }
    }
}
