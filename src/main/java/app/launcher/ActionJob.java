package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job a view action starts: records the chosen layout in the store, then tells the view it
 * is done (hidden again).
 */
public final class ActionJob extends SuspendLambda implements Function2 {
    public final boolean compact;
    public final Presenter presenter;

    public ActionJob(boolean compact, Presenter presenter, Continuation continuation) {
        super(2, continuation);
        this.compact = compact;
        this.presenter = presenter;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActionJob(compact, presenter, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ActionJob) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        presenter.store.compact = compact;
        presenter.events.post(new VisibilityEvent(false, presenter.store));
        return kotlin.Unit.INSTANCE;
    }
}
