package app.launcher;

/**
 * Told when the home activity starts.
 */
public interface LifecycleListener {
    void onActivityStarted();
}
