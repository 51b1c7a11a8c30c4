package dralalio.launcher.model;

import app.launcher.LifecycleListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home activity's start events, handed to every registered listener.
 */
public final class HomeActivityLifecycleCallbacks {
    public final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public final void register(LifecycleListener listener) {
        listeners.addIfAbsent(listener);
    }

    public final void onActivityStarted() {
        for (LifecycleListener listener : listeners) {
            listener.onActivityStarted();
        }
    }
}
