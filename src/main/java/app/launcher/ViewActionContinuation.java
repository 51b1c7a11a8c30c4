/*
 * Three-argument suspend lambda taking an action dialog, a view and a continuation, whose body
 * does no work with them. Invoking it only casts the arguments and returns the shared VoidResult.
 * Resuming it passes the resume value to throwOnFailure and then yields VoidResult.
 */
package app.launcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import android.view.View;

import dralalio.launcher.dialog.ActionDialog;

/** @noinspection unchecked, NullableProblems */
public final class ViewActionContinuation extends SuspendLambda implements Function3 {

    public ViewActionContinuation(Continuation<? super ViewActionContinuation> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failed result handed in on resume is checked here before the unit result is returned.
        ResultUtils.throwOnFailure(obj);
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        ActionDialog dialog = (ActionDialog) obj;
        final View view = (View) obj2;
        final Continuation continuation = (Continuation) obj3;
        new ViewActionContinuation(continuation);
        VoidResult voidResult = VoidResult.INSTANCE;
        ResultUtils.throwOnFailure(voidResult);
        return voidResult;
    }
}
