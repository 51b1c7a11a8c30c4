package app.launcher;

public final class SyncKeys {
    /** The least time between two sends of a recorded request, in milliseconds (one hour). */
    public static final SyncKey MIN_INTERVAL = new SyncKey("min_interval", 60L * 60L * 1000L);

    private SyncKeys() {
    }
}
