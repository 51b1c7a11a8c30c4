package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dralalio.launcher.backend.LauncherBackend;

/**
 * The installation: an id made once per installation, and the auth token the backend issues for
 * it (fetched again when forced or when none is kept).
 */
public final class InstallationService implements InstallationApi {
    /** Guards the creation of the installation id. */
    public static final Object lock = new Object();
    public static final String PREFS = "installation";
    public static final String KEY_ID = "id";
    public static final String KEY_TOKEN = "token";

    public final SharedPreferences preferences;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public InstallationService(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getId() {
        synchronized (lock) {
            String id = preferences.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_ID, id).commit();
            }
            return id;
        }
    }

    /** Gets the auth token in the background; listeners hear the outcome on the main thread. */
    public TokenTask fetchToken(final boolean forceRefresh) {
        final TokenTask task = new TokenTask();
        executor.execute(() -> {
            try {
                String token = preferences.getString(KEY_TOKEN, null);
                if (forceRefresh || token == null) {
                    token = LauncherBackend.post("/installations/" + getId() + "/token", "application/json",
                            "{}".getBytes(java.nio.charset.StandardCharsets.UTF_8)).trim();
                    preferences.edit().putString(KEY_TOKEN, token).commit();
                }
                task.complete(token, null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** The outcome of a token fetch. */
    public static final class TokenTask {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<DebugCallback> listeners = new CopyOnWriteArrayList<>();
        private boolean complete;
        public String result;
        public Exception exception;

        public synchronized TokenTask addCompletionListener(DebugCallback listener) {
            if (complete) {
                main.post(() -> listener.onComplete(this));
            } else {
                listeners.add(listener);
            }
            return this;
        }

        public boolean isSuccessful() {
            return complete && exception == null;
        }

        synchronized void complete(String result, Exception exception) {
            this.result = result;
            this.exception = exception;
            this.complete = true;
            for (DebugCallback listener : listeners) {
                main.post(() -> listener.onComplete(this));
            }
            listeners.clear();
        }
    }
}
