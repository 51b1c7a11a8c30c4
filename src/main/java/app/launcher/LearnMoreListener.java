package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The what's-new dialog's "Learn more" button: opens the release page and tells the caller. */
public final class LearnMoreListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final ChangelogRelease release;
    public final ChangelogPresenter presenter;
    public final Function1<ChangelogRelease, Unit> onLearnMore;

    public LearnMoreListener(ChangelogRelease release, ChangelogPresenter presenter,
            Function1<ChangelogRelease, Unit> onLearnMore, Continuation<?> completion) {
        super(2);
        this.release = release;
        this.presenter = presenter;
        this.onLearnMore = onLearnMore;
    }

    @Override
    public Unit invoke(Object dialog, Object view) {
        presenter.openLearnMore(release);
        if (onLearnMore != null) {
            onLearnMore.invoke(release);
        }
        return Unit.INSTANCE;
    }
}
