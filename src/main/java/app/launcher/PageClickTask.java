package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a tap on a page runs: the controller's click handling.
 */
public final class PageClickTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public final PageController controller;

    public PageClickTask(PageController controller, Continuation<?> completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        controller.onPageClicked();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PageClickTask(controller, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new PageClickTask(controller, (Continuation<?>) completion).invokeSuspend(Unit.INSTANCE);
    }
}
