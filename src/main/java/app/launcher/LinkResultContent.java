package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The content of a message dialog shown for an app link: a title, a message and OK. */
public final class LinkResultContent extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int titleRes;
    public final int messageRes;
    public final CharSequence message;

    public LinkResultContent(int titleRes, int messageRes, CharSequence message) {
        super(1);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.message = message;
    }

    @Override
    public Unit invoke(Object obj) {
        LauncherDialog dialog = (LauncherDialog) obj;
        dialog.setTitle(titleRes);
        dialog.contentMessage(message != null ? message : dialog.getContext().getText(messageRes), false);
        dialog.positiveButton(R.string.button_okay, false, true, null);
        return Unit.INSTANCE;
    }
}
