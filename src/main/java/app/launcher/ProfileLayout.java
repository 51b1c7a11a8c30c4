package app.launcher;

import android.content.Context;

/** The profile's layout settings. */
public final class ProfileLayout {
    public final Context context;

    public ProfileLayout(Context context) {
        this.context = context;
    }
}
