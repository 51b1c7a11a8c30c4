package app.launcher;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.lang.ref.WeakReference;

/**
 * One posted notification as the launcher keeps it: the app it belongs to, its group sort key,
 * when it was posted, its title and text, and the user profile it was posted for. Two entries
 * are the same when they stand for the same posted notification (its system key).
 */
public final class NotificationEntry {
    public final String notificationKey;
    public final String packageName;
    public final String sortKey;
    public final long postTime;
    public final CharSequence title;
    public final CharSequence text;
    public final WeakReference<AppProfile> profileRef;
    public Long profileId;

    public NotificationEntry(String notificationKey, String packageName, String sortKey, long postTime,
            CharSequence title, CharSequence text, AppProfile profile) {
        this.notificationKey = notificationKey;
        this.packageName = packageName;
        this.sortKey = sortKey;
        this.postTime = postTime;
        this.title = title;
        this.text = text;
        this.profileRef = new WeakReference<>(profile);
        this.profileId = profile != null ? Long.valueOf(profile.id) : null;
    }

    /** Builds the entry of a posted notification, for the given profile. */
    public static NotificationEntry of(StatusBarNotification sbn, AppProfile profile) {
        Notification notification = sbn.getNotification();
        CharSequence title = notification.extras != null ? notification.extras.getCharSequence(Notification.EXTRA_TITLE) : null;
        CharSequence text = notification.extras != null ? notification.extras.getCharSequence(Notification.EXTRA_TEXT) : null;
        return new NotificationEntry(sbn.getKey(), sbn.getPackageName(), notification.getSortKey(), sbn.getPostTime(),
                title, text, profile);
    }

    /** The key entries are sorted by (the notification's sort key; null when it has none). */
    public final String key() {
        return this.sortKey;
    }

    /** Order between entries of equal key: the newer one first. */
    public final int compareOrder(NotificationEntry other) {
        return Long.compare(other.postTime, this.postTime);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NotificationEntry && this.notificationKey.equals(((NotificationEntry) other).notificationKey);
    }

    @Override
    public final int hashCode() {
        return this.notificationKey.hashCode();
    }

    @Override
    public final String toString() {
        return this.packageName + ": " + this.title + (this.text != null ? " - " + this.text : "");
    }
}
