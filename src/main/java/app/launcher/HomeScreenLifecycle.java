package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Lifecycle the home screen drives: it tells its listeners when the home screen starts and
 * stops; one attached while it is started is started at once.
 */
public final class HomeScreenLifecycle implements Lifecycle {
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    @Override
    public void attach(Listener listener) {
        if (listeners.addIfAbsent(listener) && started) {
            listener.start();
        }
    }

    public void dispatchStart() {
        if (started) {
            return;
        }
        started = true;
        for (Listener listener : listeners) {
            listener.start();
        }
    }

    public void dispatchStop() {
        if (!started) {
            return;
        }
        started = false;
        for (Listener listener : listeners) {
            listener.stop();
        }
    }

    public boolean isStarted() {
        return started;
    }
}
