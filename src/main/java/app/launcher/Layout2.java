package app.launcher;

import android.content.Context;

/** The profile's layout settings. */
public final class Layout2 {
    public final Context context;

    public Layout2(Context context) {
        this.context = context;
    }
}
