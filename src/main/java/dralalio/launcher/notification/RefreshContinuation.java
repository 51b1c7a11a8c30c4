/*
 * Coroutine block that refreshes a notification host: invokeSuspend rethrows a failed result and
 * then calls NotificationHost.refresh. invoke ignores its first two arguments, builds a fresh
 * block with the third as its continuation and runs it at once.
 */
package dralalio.launcher.notification;

import app.launcher.CoroutineUtils;
import app.launcher.EmptyResult;
import app.launcher.Invokable3;
import app.launcher.SuspendBlock;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends SuspendBlock implements Invokable3 {
    public final NotificationHost host;

    public RefreshContinuation(NotificationHost notificationHost, Continuation<? super RefreshContinuation> continuation) {
        super(3, continuation);
        this.host = notificationHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        NotificationHost.refresh(this.host);
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new RefreshContinuation(this.host, (Continuation) obj3).invokeSuspend(EmptyResult.INSTANCE);
    }
}
