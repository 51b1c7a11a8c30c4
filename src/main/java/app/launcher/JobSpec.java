/*
 * Immutable holder for a job's id, label, duration in milliseconds, items, priority and flags; the
 * items list is kept as passed, not copied.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class JobSpec {
    public final long durationMillis;
    public final int flags;
    public final String id;
    public final List items;
    public final String label;
    public final int priority;

    public JobSpec(String id, String label, long durationMillis, ArrayList items, int priority, int flags) {
        this.id = id;
        this.label = label;
        this.durationMillis = durationMillis;
        this.items = items;
        this.priority = priority;
        this.flags = flags;
    }
}
