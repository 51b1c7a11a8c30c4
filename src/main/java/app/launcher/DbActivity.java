package app.launcher;

/**
 * A stored row of table App: one launcher activity of a package for a user, with its label, flags
 * and when it was last written.
 */
public final class DbActivity {
    /** Hidden by the user. */
    public static final int FLAG_HIDDEN = 1;
    /** Belongs to another profile than the main one (a work profile). */
    public static final int FLAG_OTHER_PROFILE = 2;
    /** Part of the system image. */
    public static final int FLAG_SYSTEM = 4;

    /** 0 for a row not stored yet. */
    public final long id;
    public final String packageName;
    public final String className;
    public final long userId;
    public final String label;
    public final int flags;
    public final long timestamp;

    public DbActivity(long id, String packageName, String className, long userId, String label, int flags, long timestamp) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userId = userId;
        this.label = label;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "DbActivity(id=" + id + ", " + packageName + "/" + className + ", user=" + userId + ", label=" + label
                + ", flags=" + flags + ")";
    }
}
