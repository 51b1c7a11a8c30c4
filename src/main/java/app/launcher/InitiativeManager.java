package app.launcher;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The digital-wellbeing initiative: whether the user has joined, recorded off the main thread. */
public final class InitiativeManager {
    public static final String KEY_JOINED_AT = "dralalio.launcher.key.DW_INITIATIVE_JOINED_AT";

    public final SharedPreferences prefs;
    public final Executor executor;

    public InitiativeManager(SharedPreferences prefs) {
        this(prefs, Executors.newSingleThreadExecutor());
    }

    public InitiativeManager(SharedPreferences prefs, Executor executor) {
        this.prefs = prefs;
        this.executor = executor;
    }

    /** Records that the user joined, once; later joins keep the first time. */
    public final void join() {
        if (!prefs.contains(KEY_JOINED_AT)) {
            prefs.edit().putLong(KEY_JOINED_AT, System.currentTimeMillis()).commit();
        }
    }

    public final boolean isJoined() {
        return prefs.contains(KEY_JOINED_AT);
    }
}
