package app.launcher;

import okhttp3.OkHttpClient;

/**
 * A handle on the app's HTTP client; the type parameter names what its values are when a caller
 * keeps one per kind (titles, subtitles). All handles share one client.
 */
public final class NetworkHandle<T> {
    private static volatile OkHttpClient sharedClient;

    public NetworkHandle() {
    }

    public final OkHttpClient client() {
        OkHttpClient client = sharedClient;
        if (client == null) {
            synchronized (NetworkHandle.class) {
                client = sharedClient;
                if (client == null) {
                    client = new OkHttpClient();
                    sharedClient = client;
                }
            }
        }
        return client;
    }
}
