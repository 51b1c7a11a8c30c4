package app.launcher;

import android.content.Context;

/** The app-level controller injected by LazyResolverAppController. */
public final class AppController {
    public final Context context;

    public AppController(Context context) {
        this.context = context;
    }
}
