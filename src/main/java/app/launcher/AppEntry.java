package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An app-list entry with a label and an icon made on demand, in the surroundings (icon size,
 * badger) its NotificationChannel gives.
 */
public abstract class AppEntry extends AppTarget {
    public final String label;
    public final IconEnvironment iconEnvironment;
    public final Context appContext;

    public AppEntry(AppKey appKey, String label, AppTarget.NotificationChannel notificationChannel) {
        super(appKey);
        this.label = label;
        this.iconEnvironment = (IconEnvironment) notificationChannel;
        this.appContext = iconEnvironment.context;
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }

    public abstract Drawable createIcon(Context context);
}
