package app.launcher;

import android.os.Handler;
import android.os.Looper;

/** Gives each long-press target its entry, run on the main thread. */
public final class LauncherRegistry {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LauncherEntry getEntry(Accessibility target) {
        return new LauncherEntry(target, handler);
    }
}
