/*
 * Reacts to a view action for a Presenter: it shows the presenter, resets its store, then starts a
 * coroutine job carrying the compact flag.
 */
package app.launcher;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewActionLambda extends Lambda implements Consumer {
    public final Presenter presenter;
    public final boolean isCompact;

    public ViewActionLambda(Presenter presenter, boolean isCompact) {
        super(1);
        this.presenter = presenter;
        this.isCompact = isCompact;
    }

    @Override
    public final Object accept(Object value) {
        View view = (View) value;
        Presenter presenter = this.presenter;
        // The visibility event is posted and the store is reset before the job launches, so the
        // job starts from a reset store.
        presenter.events.post(new VisibilityEvent(true, null));
        presenter.store.reset();
        boolean compact = this.isCompact;
        CoroutineUtils.launch(presenter.context, null, new ActionJob(compact, presenter, null), 3);
        return Unit.INSTANCE;
    }
}
