package app.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

/** @noinspection unused*/
@SuppressLint("LogConditional")
public final class ResourceNames {

    // Returns the human-readable resource name for the given resource ID.
    // Returns "UNDEFINED" if the resource ID is invalid (-1).

    public static String resourceNameOf(int resId, ViewWrapper view) {
        // -1 equals View.NO_ID. Any other unknown ID reaches getResourceEntryName, which throws
        // Resources.NotFoundException.
        if(resId == -1) return "UNDEFINED";
        return view.getContext().getResources().getResourceEntryName(resId);
    }

    // Safely returns the resource entry name for a given resource ID.
    // Handles cases where the resource ID is invalid (-1) or does not exist,
    // returning "UNKNOWN" or a formatted fallback string instead of throwing.

    public static String getResourceNameSafe(Context context, int resourceId) {
        try {
            if (resourceId != View.NO_ID) {
                return context.getResources().getResourceEntryName(resourceId);
            }
            return "UNKNOWN";
        } catch (Exception e) {
            // The fallback is built from "?" and the numeric ID, so different failing IDs stay
            // distinguishable.
            return LogHelper.concat("?", resourceId);
        }
    }

    // Looks up the caller's file, line number and method name; the values are not used.
    public static void logCaller() {
        // Index 0 is this method itself and index 1 is its caller.
        StackTraceElement caller = new Throwable().getStackTrace()[1];

        caller.getFileName();
        caller.getLineNumber();
        caller.getMethodName();
    }

    // Looks up the caller's file and line number; the values are not used.

    public static void logCallerLine() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];

        caller.getFileName();
        caller.getLineNumber();
    }

    // Returns the resource entry name of the given view.
    // Retrieves the resource name from the view's context and returns "UNKNOWN" if an exception occurs.

    public static String getViewResourceName(View view) {
        try {
            // A view without an ID has View.NO_ID, so the lookup throws and "UNKNOWN" is returned.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
