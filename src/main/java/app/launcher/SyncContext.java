package app.launcher;

import android.content.SharedPreferences;

/**
 * What a request gate works with: a clock, the recorded state, the request settings, the
 * configured intervals and whether a send is running.
 */
public class SyncContext {

    /**
     * Configured values by key; a value not set in the preferences is the key's default.
     */
    public static final class Config {
        final SharedPreferences preferences;

        Config(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public long getValue(String scope, SyncKey key) {
            String name = scope == null ? "sync." + key.name : "sync." + scope + "." + key.name;
            return preferences.getLong(name, key.defaultValue);
        }
    }

    public final Clock clock;
    public final SyncState state;
    public final RequestHolder requestHolder;
    public final Config refreshConfig;
    public volatile boolean busy;

    public SyncContext(Clock clock, SharedPreferences preferences) {
        this.clock = clock;
        this.state = new SyncState(preferences);
        this.requestHolder = new RequestHolder(null);
        this.refreshConfig = new Config(preferences);
    }

    public boolean isBusy() {
        return busy;
    }

    public static void acquire(SyncState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void prepare(RequestHolder holder) {
        if (holder == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
