package app.launcher;

import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * An app of the app list, started through one activity.
 */
public class AppInfoTarget extends AppTarget {
    /** Flag: the app is an audio app (music, podcasts, radio). */
    public static final long FLAG_AUDIO = 16L;

    public final ActivityTarget activity;
    public final CharSequence label;
    public long flags;
    /** Whether the app's recent shortcuts are shown. */
    public boolean showRecent = true;

    public AppInfoTarget(AppKey appKey, ActivityTarget activity, CharSequence label, long flags) {
        super(appKey);
        this.activity = activity;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public CharSequence getLabel() {
        return label != null ? label : super.getLabel();
    }

    /**
     * The flags that follow from the app's manifest.
     */
    public static long flagsOf(ApplicationInfo info) {
        long flags = 0L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && info.category == ApplicationInfo.CATEGORY_AUDIO) {
            flags |= FLAG_AUDIO;
        }
        return flags;
    }
}
