package app.launcher;

/**
 * Loads the request settings once, on first use.
 */
public final class RequestHolder {
    private volatile boolean loaded;
    private final Runnable loader;

    public RequestHolder(Runnable loader) {
        this.loader = loader;
    }

    public final void ensureLoaded() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            if (!loaded) {
                if (loader != null) {
                    loader.run();
                }
                loaded = true;
            }
        }
    }

    public final boolean isLoaded() {
        return loaded;
    }
}
