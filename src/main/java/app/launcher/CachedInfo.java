package app.launcher;

/**
 * Device information read once on first use (refresh) and kept; ensureRefreshed reads it again
 * when its refresh says it is stale.
 */
public abstract class CachedInfo {
    public final SyncContext owner;
    private boolean loaded;

    public CachedInfo(SyncContext owner) {
        this.owner = owner;
    }

    /** Reads the information; true when it should be read again on the next ensureRefreshed. */
    public abstract boolean refresh();

    public final synchronized void ensureLoaded() {
        if (!loaded) {
            refresh();
            loaded = true;
        }
    }

    public final synchronized void ensureRefreshed() {
        if (!loaded || refresh()) {
            loaded = true;
        }
    }
}
