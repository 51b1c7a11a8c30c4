package app.launcher;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

/** Enqueues the launcher's background work with WorkManager. */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    /** Enqueues the requests as the unique work name, replacing work of that name still pending. */
    public Operation enqueueUniqueWork(String uniqueWorkName, List<OneTimeWork> work) {
        List<OneTimeWorkRequest> requests = new ArrayList<>(work.size());
        for (OneTimeWork item : work) {
            requests.add(item.request);
        }
        return workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, requests);
    }
}
