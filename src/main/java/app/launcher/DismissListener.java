package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The what's-new dialog's "Dismiss" button: tells the caller the release was dismissed. */
public final class DismissListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final Function1<ChangelogRelease, Unit> onDismiss;
    public final ChangelogRelease release;

    public DismissListener(Function1<ChangelogRelease, Unit> onDismiss, ChangelogRelease release,
            Continuation<?> completion) {
        super(2);
        this.onDismiss = onDismiss;
        this.release = release;
    }

    @Override
    public Unit invoke(Object dialog, Object view) {
        if (onDismiss != null) {
            onDismiss.invoke(release);
        }
        return Unit.INSTANCE;
    }
}
