package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The launcher's own notifications. */
public final class NotificationCenter {
    private NotificationCenter() {
    }

    /** The launcher's notification channel, created on first use. */
    public static final class NotificationChannel2 implements AppTarget.NotificationChannel2 {
        public static final String ID = "launcher";
        public final Context context;

        public NotificationChannel2(Context context) {
            this.context = context;
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(new NotificationChannel(ID, context.getString(dralalio.launcher.R.string.notification_channel_launcher),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
