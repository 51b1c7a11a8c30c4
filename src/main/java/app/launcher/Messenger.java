package app.launcher;

import android.content.Context;

/** The window's messaging part (toasts and short notices); a dependency of WindowComponents. */
public final class Messenger {
    public final Context context;

    public Messenger(Context context) {
        this.context = context;
    }
}
