package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** The home screen's long-press target: it opens the system's home-app settings. */
public final class Accessibility {
    public final Context context;

    public Accessibility(Context context) {
        this.context = context;
    }

    public void open(boolean animate) {
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!animate) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        context.startActivity(intent);
    }
}
