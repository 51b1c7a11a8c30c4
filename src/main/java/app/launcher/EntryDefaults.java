package app.launcher;

import java.util.Collections;
import java.util.List;

/** The entries a new registry starts with: none until the user adds some. */
public final class EntryDefaults {
    public static final List<Object> ENTRIES = Collections.emptyList();

    private EntryDefaults() {
    }
}
