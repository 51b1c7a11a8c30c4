package app.launcher;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OverwritingInputMerger;
import androidx.work.ListenableWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * A request for background work: its id, what to run and under which conditions, and its tags.
 * toOneTimeWorkRequest() gives the WorkManager request it stands for.
 */
public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    protected WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public UUID getId() {
        return id;
    }

    /** The WorkManager request with the same worker, input merger, constraints, backoff and tags. */
    @SuppressWarnings("unchecked")
    public OneTimeWorkRequest toOneTimeWorkRequest() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workSpec.workerClass);
        if (OverwritingInputMerger.class.getName().equals(workSpec.inputMergerClassName)) {
            builder.setInputMerger(OverwritingInputMerger.class);
        }
        Constraints.Builder constraints = new Constraints.Builder()
                .setRequiresDeviceIdle(workSpec.constraints.requiresDeviceIdle);
        builder.setConstraints(constraints.build());
        if (workSpec.backoffDelayMillis > 0) {
            builder.setBackoffCriteria(workSpec.backoffPolicy, workSpec.backoffDelayMillis, TimeUnit.MILLISECONDS);
        }
        for (String tag : tags) {
            builder.addTag(tag);
        }
        return builder.build();
    }

    /** What a request runs and under which conditions. */
    public static final class WorkSpec {
        public final Class<? extends ListenableWorker> workerClass;
        public String inputMergerClassName;
        public final WorkConstraints constraints = new WorkConstraints();
        public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
        public long backoffDelayMillis;

        public WorkSpec(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }
    }

    /** The conditions a request waits for. */
    public static final class WorkConstraints {
        public boolean requiresDeviceIdle;
    }

    public abstract static class Builder {
        public UUID id = UUID.randomUUID();
        public final WorkSpec workSpec;
        public final Set<String> tags = new LinkedHashSet<>();
        /** Whether backoff criteria were set. */
        public boolean backoffSet;

        @SuppressWarnings("unchecked")
        public Builder(Class workerClass) {
            this.workSpec = new WorkSpec(workerClass);
            tags.add(workerClass.getName());
        }

        public abstract Builder self();

        public abstract WorkRequest build();

        public final Builder setBackoffCriteria(BackoffPolicy policy, long delay, TimeUnit unit) {
            backoffSet = true;
            workSpec.backoffPolicy = policy;
            workSpec.backoffDelayMillis = unit.toMillis(delay);
            return self();
        }

        public final Builder setRequiresDeviceIdle(boolean requiresDeviceIdle) {
            workSpec.constraints.requiresDeviceIdle = requiresDeviceIdle;
            return self();
        }
    }
}
