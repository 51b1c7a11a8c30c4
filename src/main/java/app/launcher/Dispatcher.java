package app.launcher;

import java.util.ArrayList;

/**
 * The registry of prompt cards currently shown on the home screen. dispatch and subscribe are the
 * names its callers use for updateEntry.
 */
public interface Dispatcher {

    interface Listener {
        void onEntryAdded(TrackedEntry entry);

        void onEntryRemoved(TrackedEntry entry);
    }

    ArrayList getTrackedEntries();

    void refreshAll();

    void setListener(Listener listener);

    void updateEntry(EntryKey key, EntryFilter entry);

    default void dispatch(EntryKey key, EntryFilter entry) {
        updateEntry(key, entry);
    }

    default void subscribe(EntryKey key, EntryFilter entry) {
        updateEntry(key, entry);
    }
}
