package app.launcher;

import android.content.Context;

/** Watches the app's state for the components that need it. */
public final class Monitor {
    public final Context context;

    public Monitor(Context context) {
        this.context = context;
    }
}
