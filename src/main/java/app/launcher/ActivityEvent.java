package app.launcher;

/**
 * Something that happened to a stored activity row; kind 0 means the activity is gone.
 */
public final class ActivityEvent {
    public static final int KIND_REMOVED = 0;

    public final long id;
    public final int kind;

    public ActivityEvent(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ActivityEvent(id=" + id + ", kind=" + kind + ")";
    }
}
