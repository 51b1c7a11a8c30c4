package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A list of entries; DEFAULT holds the current one, starting from the defaults. */
public final class Registry {
    public static final AtomicReference<Registry> DEFAULT = new AtomicReference<>(new Registry(EntryDefaults.ENTRIES));

    private final List<Object> entries;

    public Registry(List<?> entries) {
        this.entries = new ArrayList<>(entries);
    }

    /** A copy of the entries as they are now. */
    public synchronized List<Object> snapshot() {
        return new ArrayList<>(entries);
    }
}
