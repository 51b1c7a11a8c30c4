/*
 * Keeps a list of entries, each pairing a key with its filter, in step with whether that filter
 * currently matches the key. The constructor registers the tracker with the lifecycle callbacks.
 * updateEntry adds or removes one entry and tells the optional listener. refreshAll re-checks
 * every tracked entry against its own stored filter.
 */
package app.launcher;

import dralalio.launcher.model.HomeActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityLifecycleTracker implements Dispatcher, LifecycleListener {

    /**
     * getTrackedEntries returns this same list, so callers see its live contents.
     */
    public final ArrayList entries;

    public Dispatcher.Listener listener;

    public ActivityLifecycleTracker(HomeActivityLifecycleCallbacks callbacks) {
        entries = new ArrayList();
        callbacks.register(this);
    }

    @Override
    public final void onActivityStarted() {
    }

    @Override
    public final ArrayList getTrackedEntries() {
        return entries;
    }

    @Override
    public final void refreshAll() {
        ArrayList entries = this.entries;
        if (entries.isEmpty()) {
            return;
        }
        // The loop runs over a copy because updateEntry may remove from entries during it, which
        // would otherwise throw ConcurrentModificationException.
        Iterator iterator = new ArrayList<>(entries).iterator();
        while (iterator.hasNext()) {
            TrackedEntry trackedEntry = (TrackedEntry) iterator.next();
            updateEntry(trackedEntry.key, trackedEntry.value);
        }
    }

    @Override
    public final void setListener(Dispatcher.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void updateEntry(EntryKey key, EntryFilter entry) {
        // Keys are compared by identity (==), so this method never adds a second entry for the
        // same key object.
        boolean shouldTrack = entry.matches(key);
        ArrayList entries = this.entries;
        // If the key doesn't match and nothing is tracked, there is nothing to add or remove, so
        // the scan is skipped.
        if (shouldTrack || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            int idx = -1;
            boolean matched = false;
            int index = 0;
            while (iterator.hasNext()) {
                if (((TrackedEntry) iterator.next()).key == key) {
                    idx = index;
                    matched = true;
                    break;
                }
                index++;
            }
            // Work happens only when the match result and tracked state differ. For example, a key
            // tracked at index 2 whose filter now fails gives entries.remove(2), and the listener
            // receives a newly built TrackedEntry, not the stored one.
            if (shouldTrack != matched) {
                TrackedEntry trackedEntry = new TrackedEntry(key, entry);
                if (shouldTrack) {
                    entries.add(trackedEntry);
                    Dispatcher.Listener listener = this.listener;
                    if (listener != null) {
                        listener.onEntryAdded(trackedEntry);
                        return;
                    }
                    return;
                } else {
                    entries.remove(idx);
                    Dispatcher.Listener listener2 = this.listener;
                    if (listener2 != null) {
                        listener2.onEntryRemoved(trackedEntry);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
