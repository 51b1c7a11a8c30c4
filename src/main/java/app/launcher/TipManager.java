package app.launcher;

import android.content.SharedPreferences;

/**
 * Tips shown on the home screen, grouped in bundles (bit flags). A bundle is shown by clearing its
 * bits from the seen set and queueing it; the home screen shows the queued tips.
 */
public final class TipManager {
    public static final String KEY_SEEN_TIPS = "dralalio.launcher.key.SEEN_TIPS";
    public static final String KEY_PENDING_TIPS = "dralalio.launcher.key.PENDING_TIPS";

    public final SharedPreferences preferences;

    public TipManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Queues the tips of bundle; unless onlyUnseen, tips already seen are shown again. */
    public void showTipBundle(boolean onlyUnseen, long bundle) {
        long seen = preferences.getLong(KEY_SEEN_TIPS, 0L);
        long pending = preferences.getLong(KEY_PENDING_TIPS, 0L);
        long toShow = onlyUnseen ? bundle & ~seen : bundle;
        preferences.edit()
                .putLong(KEY_SEEN_TIPS, seen & ~toShow)
                .putLong(KEY_PENDING_TIPS, pending | toShow)
                .apply();
    }

    /** The tips queued and not yet seen. */
    public long getPendingTips() {
        return preferences.getLong(KEY_PENDING_TIPS, 0L);
    }
}
