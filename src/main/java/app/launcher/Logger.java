package app.launcher;

import android.util.Log;

/**
 * The launcher's log: writes to the Android log under one tag. Also registered in the container.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final String TAG = "Launcher";

    public Logger() {
    }

    public final void log(String message) {
        Log.i(TAG, message);
    }

    public final void warn(String message) {
        Log.w(TAG, message);
    }
}
