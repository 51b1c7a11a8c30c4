package app.launcher;

import android.content.Context;

/** The launcher's app-level service handle, injected where a component needs the app context. */
public final class AppService {
    public final Context context;

    public AppService(Context context) {
        this.context = context;
    }
}
