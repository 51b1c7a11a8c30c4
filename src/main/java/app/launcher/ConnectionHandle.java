package app.launcher;

import android.content.Context;

/** The connection to the account backend that error views retry through. */
public final class ConnectionHandle {
    public final Context context;

    public ConnectionHandle(Context context) {
        this.context = context;
    }
}
