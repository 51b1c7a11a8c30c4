package app.launcher;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** A work request that runs once (androidx OneTimeWorkRequest). */
public final class OneTimeWork {
    public final OneTimeWorkRequest request;

    public OneTimeWork(OneTimeWorkRequest request) {
        this.request = request;
    }

    public static final class Builder {
        private final OneTimeWorkRequest.Builder builder;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.builder = new OneTimeWorkRequest.Builder(workerClass);
        }

        public OneTimeWork build() {
            return new OneTimeWork(builder.build());
        }
    }
}
