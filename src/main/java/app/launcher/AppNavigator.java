package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the launcher's own app links, and restarts the launcher. */
public final class AppNavigator {
    public static final String EXTRA_APP_LINK_PATH = "dralalio.launcher.extra.APP_LINK_PATH";

    private AppNavigator() {
    }

    /**
     * Opens url as an app link handled by this app (it comes back to the home screen's deep link
     * handling); path is the link's action path, passed along with it.
     */
    public static void openAppLink(Context context, String url, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_APP_LINK_PATH, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLaunchErrors.showActivityNotFound(context);
        }
    }

    /** Starts the launcher again from its home activity and ends the current task. */
    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            intent = new Intent(activity, activity.getClass());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
