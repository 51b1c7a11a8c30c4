// Stand-in for Play Core's com.google.android.play.core.tasks.RuntimeExecutionException (the
// monolithic Play Core artifact is not served): thrown by Task.getResult when the task failed,
// wrapping the failure.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
