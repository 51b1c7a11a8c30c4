package app.launcher;

import android.content.Context;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.VeException;

/** Error display helpers of the launcher. */
public final class AppLauncherUtils {
    private AppLauncherUtils() {
    }

    /** Shows the generic "unknown error" message. */
    public static void showError(Context context) {
        Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_LONG).show();
    }

    /** Tells the user a request from outside (an app link) was refused. */
    public static void systemReportError(Context context) {
        Toast.makeText(context, R.string.error_link_refused, Toast.LENGTH_LONG).show();
    }

    /** Appends an error's code and message, and its cause's, for the error view. */
    public static void appendDetails(Throwable error, StringBuilder sb) {
        if (error instanceof VeException) {
            sb.append("Error ").append(((VeException) error).code).append(": ");
        }
        sb.append(error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
        Throwable cause = error.getCause();
        if (cause != null && cause != error) {
            sb.append("\n(").append(cause.getClass().getSimpleName());
            if (cause.getMessage() != null) {
                sb.append(": ").append(cause.getMessage());
            }
            sb.append(')');
        }
    }
}
