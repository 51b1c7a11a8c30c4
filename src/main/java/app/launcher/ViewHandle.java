package app.launcher;

import java.util.ArrayList;

/**
 * The dimensions manager: holds the home screen's widget width and the top offset the agenda
 * reports, and tells each bound listener when these change (and once when it binds).
 */
public final class ViewHandle {
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public int width;
    public int offset;

    public ViewHandle() {
    }

    public final void bind(Listener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
        listener.onListenerAttached(this);
    }

    public final void unbind(Listener listener) {
        this.listeners.remove(listener);
    }

    public final void setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            notifyListeners();
        }
    }

    public final void setWidth(int width) {
        if (this.width != width) {
            this.width = width;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (Listener listener : new ArrayList<>(this.listeners)) {
            listener.onListenerAttached(this);
        }
    }

    /** A screen that follows the dimensions. */
    public interface Listener {
        void onListenerAttached(ViewHandle viewHandle);
    }
}
