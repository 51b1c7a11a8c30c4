package app.launcher;

import android.os.Handler;

/** A long-press target with the handler its task runs on. */
public final class LauncherEntry {
    public final Accessibility target;
    public final Handler handler;

    public LauncherEntry(Accessibility target, Handler handler) {
        this.target = target;
        this.handler = handler;
    }
}
