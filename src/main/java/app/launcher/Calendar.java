package app.launcher;

import android.content.Context;

/** The window's calendar access (the device calendar provider); a dependency of WindowComponents. */
public final class Calendar {
    public final Context context;

    public Calendar(Context context) {
        this.context = context;
    }
}
