/*
 * Holds notification entries in a sorted list and batches flushes. Each insert adds, replaces or
 * places an entry, then posts the flush task on the handler after 250 ms unless one is already
 * pending. The constructor inserts the first entry, so a new queue starts with one item and a
 * flush scheduled.
 */
package dralalio.launcher.notification;

import android.os.Handler;

import app.launcher.AppProfile;
import app.launcher.FlushTask;
import app.launcher.NotificationEntry;
import app.launcher.NotificationPrefs;

import java.util.ArrayList;

public final class NotificationQueue {
    public static final Companion Companion = new Companion();
    /**
     * True while a flush is posted; this class sets it but never clears it.
     */
    public boolean scheduled;
    public boolean connected;
    public boolean ready;
    public NotificationEntry current;
    public final NotificationPrefs prefs;
    public final Handler handler;
    public final LogListener listener;
    public final ArrayList items;
    public final FlushTask flushTask;

    public NotificationQueue(NotificationEntry entry, NotificationPrefs prefs, Handler handler, LogListener listener) {
        this.prefs = prefs;
        this.handler = handler;
        this.listener = listener;
        this.items = new ArrayList(8);
        this.flushTask = new FlushTask(6, this);
        insert(entry);
    }

    // Keeps the list sorted by key, then by entry order; an entry already present
    // is replaced in place and takes over the profile id of the old one.
    public final void insert(NotificationEntry entry) {
        ArrayList items = this.items;
        if (items.isEmpty()) {
            items.add(entry);
            scheduleFlush();
            return;
        }
        int indexOf = items.indexOf(entry);
        if (indexOf != -1) {
            AppProfile appProfile = ((NotificationEntry) items.get(indexOf)).profileRef.get();
            // Carries over the old entry's profile id, or null when its profile reference yields
            // nothing.
            entry.profileId = appProfile != null ? Long.valueOf(appProfile.id) : null;
            items.set(indexOf, entry);
            scheduleFlush();
            return;
        }
        int i;
        for (i = 0; i < items.size(); i++) {
            NotificationEntry notificationEntry = (NotificationEntry) items.get(i);
            String key = entry.key();
            String key2 = notificationEntry.key();
            // A null key sorts after any non-null key, and equal or both-null keys fall back to
            // compareOrder. Example: with keys a and c, inserting b gives a positive result
            // against a, so the loop goes on, then a negative one against c, so b lands at index
            // 1.
            int compareTo = key != null ? key2 == null ? -1 : key.compareTo(key2) == 0 ? entry.compareOrder(notificationEntry) : key.compareTo(key2) : key2 != null ? 1 : entry.compareOrder(notificationEntry);
            if (compareTo <= 0) {
                break;
            }
        }
        items.add(i, entry);
        scheduleFlush();
    }

    public final void scheduleFlush() {
        if (!this.scheduled) {
            this.scheduled = true;
            this.handler.postDelayed(this.flushTask, 250L);
        }
    }

    public static final class Companion {
    }

}
