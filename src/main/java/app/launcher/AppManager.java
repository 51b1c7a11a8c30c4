package app.launcher;

import android.content.Context;

/** The app-level manager injected by LazyResolverAppManager. */
public final class AppManager {
    public final Context context;

    public AppManager(Context context) {
        this.context = context;
    }
}
