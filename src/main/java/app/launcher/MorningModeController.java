package app.launcher;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import java.util.Date;

import dralalio.launcher.R;
import dralalio.launcher.dialog.SuggestionDialog;

/** Morning mode: a greeting with today's date and the next alarm, shown once it is activated. */
public final class MorningModeController {
    public static final String KEY_LAST_SHOWN = "dralalio.launcher.key.MORNING_MODE_LAST_SHOWN";

    public final Context context;
    public final SharedPreferences preferences;
    public final SuggestionDialog dialog;

    public MorningModeController(Context context, SharedPreferences preferences, SuggestionDialog dialog) {
        this.context = context;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    /** Shows morning mode now. */
    public void activate(Object scope) {
        long now = System.currentTimeMillis();
        CharSequence date = DateFormat.getLongDateFormat(context).format(new Date(now));
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager.AlarmClockInfo next = alarms != null ? alarms.getNextAlarmClock() : null;
        CharSequence alarm = next != null
                ? DateFormat.getTimeFormat(context).format(new Date(next.getTriggerTime()))
                : context.getText(R.string.next_alarm_none);
        SuggestionDialog.Companion.show(dialog, null, new TextDialogContent(
                context.getText(R.string.morning_mode_title),
                context.getString(R.string.morning_mode_message, date, alarm)), 3);
        preferences.edit().putLong(KEY_LAST_SHOWN, now).apply();
    }
}
