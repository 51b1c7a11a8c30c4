package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;
import dralalio.launcher.notification.NotificationHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The dialog that explains notifications on the home screen. */
public final class InfoContent extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotificationHost host;

    public InfoContent(NotificationHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(Object obj) {
        LauncherDialog dialog = (LauncherDialog) obj;
        dialog.setTitle(R.string.notification_info_title);
        dialog.contentMessage(dialog.getContext().getText(R.string.notification_info_message), false);
        dialog.positiveButton(R.string.button_okay, false, true, null);
        return Unit.INSTANCE;
    }
}
