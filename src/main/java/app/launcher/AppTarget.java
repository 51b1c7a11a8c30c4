package app.launcher;

import java.util.Comparator;

/**
 * An item of the app list (an app, a shortcut, a widget): the app it belongs to, its label, and
 * its key for matching stored usage data.
 */
public abstract class AppTarget {

    /**
     * The surroundings items are shown in (where icons and badges come from).
     */
    public interface NotificationChannel {
    }

    /**
     * The surroundings shortcut items are shown in.
     */
    public interface NotificationChannel2 {
    }

    /** Alphabetical by label, ignoring case, then by package name. */
    public static final Comparator<AppTarget> DEFAULT_ORDER = new Comparator<AppTarget>() {
        @Override
        public int compare(AppTarget a, AppTarget b) {
            int byLabel = String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.getLabel()), String.valueOf(b.getLabel()));
            if (byLabel != 0) {
                return byLabel;
            }
            String pa = a.appKey != null ? a.appKey.packageName : "";
            String pb = b.appKey != null ? b.appKey.packageName : "";
            return pa.compareTo(pb);
        }
    };

    public final AppKey appKey;
    /** The key stored usage data is matched by. */
    public final Object event;
    /** When the item was last used, in milliseconds. */
    public long lastTouched;

    public AppTarget(AppKey appKey) {
        this.appKey = appKey;
        this.event = appKey;
    }

    public CharSequence getLabel() {
        return appKey != null ? appKey.packageName : "";
    }

    /**
     * Marks the item as used now.
     */
    public void touch() {
        lastTouched = System.currentTimeMillis();
    }
}
