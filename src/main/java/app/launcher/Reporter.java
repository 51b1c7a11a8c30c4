package app.launcher;

import android.content.Context;

/** The window's error reporter; a dependency of WindowComponents. */
public final class Reporter {
    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }
}
