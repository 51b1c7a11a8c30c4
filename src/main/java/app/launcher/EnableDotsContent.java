package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;
import dralalio.launcher.notification.NotificationHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The dialog that offers notification dots; "Enable" turns them on. */
public final class EnableDotsContent extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NotificationHost host;

    public EnableDotsContent(NotificationHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(Object obj) {
        LauncherDialog dialog = (LauncherDialog) obj;
        dialog.setTitle(R.string.notification_dots_enable_title);
        dialog.contentMessage(dialog.getContext().getText(R.string.notification_dots_enable_message), false);
        Function0<Unit> enable = () -> {
            host.controller.setSetting(SettingKey.DOTS, true);
            host.controller.refresh();
            return Unit.INSTANCE;
        };
        dialog.positiveButton(R.string.button_enable, false, true, enable);
        dialog.setNegativeButton(R.string.button_cancel, null);
        return Unit.INSTANCE;
    }
}
