package app.launcher;

import android.content.Context;

/** A view part that opens help links from its context. */
public final class LinkHost {
    public final Context context;

    public LinkHost(Context context) {
        this.context = context;
    }
}
