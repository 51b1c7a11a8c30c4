package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Lazy lookups and coroutine starts as their callers make them. */
public final class KoinCoreUtils {
    private KoinCoreUtils() {
    }

    /** A lazy value computed once under a lock, whatever the mode. */
    public static LazyValue lazy(int mode, Provider provider) {
        return new SynchronizedLazy(provider);
    }

    /** Starts block in scope; a null context means the scope's own. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
