package app.launcher;

import java.util.Collections;
import java.util.List;

/** What changed between two versions of the app lists: the targets added and removed. */
public final class ListsDiff {
    public final List<? extends AppTarget> added;
    public final List<? extends AppTarget> removed;

    public ListsDiff(List<? extends AppTarget> added, List<? extends AppTarget> removed) {
        this.added = added != null ? added : Collections.<AppTarget>emptyList();
        this.removed = removed != null ? removed : Collections.<AppTarget>emptyList();
    }

    public boolean isEmpty() {
        return this.added.isEmpty() && this.removed.isEmpty();
    }
}
