package app.launcher;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Rethrows the failure a coroutine was resumed with.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
