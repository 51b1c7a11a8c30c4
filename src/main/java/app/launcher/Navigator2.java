package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Date;
import java.util.UUID;

/** The home clock's texts (time and date now, in the user's 12/24-hour setting) and fresh record ids. */
public final class Navigator2 {
    public final Context context;

    public Navigator2(Context context) {
        this.context = context;
    }

    public CharSequence getClockText() {
        return DateFormat.getTimeFormat(context).format(new Date(System.currentTimeMillis()));
    }

    public CharSequence getDateText() {
        return DateUtils.formatDateTime(context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }

    /** A new random id for a stored record. */
    public String nextId() {
        return UUID.randomUUID().toString();
    }
}
