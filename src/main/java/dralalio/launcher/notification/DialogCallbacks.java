package dralalio.launcher.notification;

/**
 * How a notification dialog ended, for the controller's callbacks.
 */
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    public enum Result {
        CONFIRMED,
        DISMISSED
    }

    public interface Callback {
        void onResult(Result result);
    }
}
