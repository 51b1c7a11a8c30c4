package dralalio.launcher.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.launcher.Analytics;

/**
 * Told when the user swipes away one of the launcher's own notifications; the intent's action
 * says which. The dismissal of the update notification is recorded and tracked.
 */
public final class OwnNotificationDismissedReceiver extends BroadcastReceiver {
    public static final String ACTION_CHANGELOG_NOTIFICATION_DISMISSED = "changelog_notification_dismissed";
    public static final String PREFS = "own_notifications";
    public static final String KEY_CHANGELOG_DISMISSED_AT = "changelog_dismissed_at";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_CHANGELOG_NOTIFICATION_DISMISSED.equals(intent.getAction())) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_CHANGELOG_DISMISSED_AT, System.currentTimeMillis())
                .apply();
        new Analytics(context).track(ACTION_CHANGELOG_NOTIFICATION_DISMISSED);
    }
}
