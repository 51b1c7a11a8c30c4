package app.launcher;

import android.util.Log;

/** The app's debug log. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public final void log(String message) {
        Log.d("Launcher", message);
    }
}
