/*
 * WorkRequest whose builder sets WorkManager's OverwritingInputMerger, so inputs merged from
 * several prerequisites keep the later value for a duplicate key.
 */
package app.launcher;

import android.os.Build;

import androidx.work.OverwritingInputMerger;

public final class OverwritingWorkRequest extends WorkRequest {
    public OverwritingWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class workerClass) {
            super(workerClass);
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @Override
        public final WorkRequest.Builder self() {
            return this;
        }

        @Override
        public final WorkRequest build() {
            // On API 23 and above, building throws IllegalArgumentException when backoff was set
            // on a job that requires device idle.
            if (this.backoffSet) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (this.workSpec.constraints.requiresDeviceIdle) {
                        throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
                    }
                }
            }
            return new OverwritingWorkRequest(this);
        }
    }
}
