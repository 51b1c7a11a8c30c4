package app.launcher;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import dralalio.launcher.backend.LauncherBackend;

/** The remote configuration fetched from the backend and kept in the preferences. */
public final class RemoteConfigRepository {
    public static final String KEY_CONFIG = "dralalio.launcher.key.REMOTE_CONFIG";
    public static final String KEY_FETCH_TIME = "dralalio.launcher.key.REMOTE_CONFIG_FETCH_TIME";
    /** A fetched config is kept this long before a non-forced refresh fetches again. */
    public static final long MAX_AGE_MS = 12L * 60 * 60 * 1000;

    public final SharedPreferences preferences;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public RemoteConfigRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Fetches the config in the background when forced or when the kept one is too old. The
     * returned future holds the config text, or fails with the fetch error.
     */
    public Future<String> refresh(boolean force) {
        return executor.submit(() -> {
            long fetched = preferences.getLong(KEY_FETCH_TIME, 0L);
            if (!force && System.currentTimeMillis() - fetched < MAX_AGE_MS) {
                return getConfig();
            }
            String config = LauncherBackend.get("/remote-config");
            preferences.edit()
                    .putString(KEY_CONFIG, config)
                    .putLong(KEY_FETCH_TIME, System.currentTimeMillis())
                    .commit();
            return config;
        });
    }

    /** The last fetched config, or null. */
    public String getConfig() {
        return preferences.getString(KEY_CONFIG, null);
    }
}
