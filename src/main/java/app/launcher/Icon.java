package app.launcher;

import android.content.Context;

/** The profile's icon settings. */
public final class Icon {
    public final Context context;

    public Icon(Context context) {
        this.context = context;
    }
}
