package app.launcher;

/**
 * The home screen's visible life: listeners are started when it shows and stopped when it hides.
 */
public interface Lifecycle {
    interface Listener {
        void start();

        void stop();
    }

    void attach(Listener listener);
}
