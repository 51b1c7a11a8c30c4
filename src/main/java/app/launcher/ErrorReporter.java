package app.launcher;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import dralalio.launcher.R;

/** Reports errors to the log and shows them to the user. */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /** Logs the error with an optional note. */
    public void report(Throwable error, String message) {
        Log.e(TAG, message != null ? message : String.valueOf(error.getMessage()), error);
    }

    public static void report(Throwable error) {
        Log.e(TAG, "Unexpected error", error);
    }

    public static void reportException(Context context, Throwable error) {
        Log.e(TAG, "Unexpected error in " + context.getPackageName(), error);
    }

    public static void showError(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    public static void showError(Context context, Throwable error) {
        report(error);
        String message = error.getMessage();
        Toast.makeText(context, message != null ? message : context.getString(R.string.error_unknown),
                Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showAppMissing(Context context) {
        Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_LONG).show();
    }
}
