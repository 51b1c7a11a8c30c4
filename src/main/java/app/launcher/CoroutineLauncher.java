package app.launcher;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A view animation listener whose subclasses take the start and end (as ViewPropertyAnimatorListenerAdapter),
 * and the static coroutine and lazy helpers its callers reach under the same name.
 */
public abstract class CoroutineLauncher implements ViewPropertyAnimatorListener {
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return KoinCoreUtils.launch(scope, context, block, mask);
    }

    /** A value computed once under a lock, whatever the mode. */
    public static LazyItem lazy(int mode, Provider provider) {
        return new SynchronizedLazy(provider);
    }

    public static Lazy createLazy(int mode, Provider provider) {
        SynchronizedLazy lazy = new SynchronizedLazy(provider);
        return lazy::getValue;
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
