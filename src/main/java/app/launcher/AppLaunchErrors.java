package app.launcher;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import dralalio.launcher.R;

/** Tells the user why something could not be opened. */
public final class AppLaunchErrors {
    private AppLaunchErrors() {
    }

    public static void showActivityNotFound(Context context) {
        Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show();
    }

    public static void showLaunchError(Context context, Exception error) {
        Toast.makeText(context, context.getString(R.string.error_launch_failed, String.valueOf(error.getMessage())),
                Toast.LENGTH_SHORT).show();
    }

    public static void showUnsupported(Context context) {
        Toast.makeText(context, R.string.error_not_supported, Toast.LENGTH_SHORT).show();
    }

    /** Records an error that the user is not told about. */
    public static void report(Throwable error) {
        Log.e("AppLaunchErrors", "unexpected error", error);
    }
}
