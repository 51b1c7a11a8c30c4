package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Starts a coroutine in a scope (kotlinx launch). */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(Object scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, block, mask);
    }
}
