package app.launcher;

import android.text.TextUtils;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The notification log dialog: one line per listener event, oldest first. */
public final class LogData extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CharSequence title;
    public final List<String> lines;

    public LogData(CharSequence title, List<String> lines) {
        super(1);
        this.title = title;
        this.lines = lines;
    }

    @Override
    public Unit invoke(Object obj) {
        LauncherDialog dialog = (LauncherDialog) obj;
        dialog.setTitle(title);
        CharSequence body = lines == null || lines.isEmpty()
                ? dialog.getContext().getText(R.string.notification_log_empty)
                : TextUtils.join("\n", lines);
        dialog.contentMessage(body, false);
        dialog.positiveButton(R.string.button_okay, false, true, null);
        return Unit.INSTANCE;
    }
}
