package app.launcher;

import android.content.Context;

/** The profile's timers. */
public final class Timer {
    public final Context context;

    public Timer(Context context) {
        this.context = context;
    }
}
