/*
 * Gates outgoing API requests through the owner's shared SyncState. sendRequest encodes a Bundle
 * as a relative URI and stores it with the current time, but only when the owner is not busy and
 * the bundle is non-empty. hasPendingRequests treats any positive stored timestamp as pending.
 * isRefreshDue reports true once more time than the configured minimum interval has passed since
 * that stamp. SyncContext.acquire is called before each read or write of the state.
 */
package app.launcher;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

public final class ApiRequestGate {
    public final SyncContext owner;

    public ApiRequestGate(SyncContext syncContext) {
        this.owner = syncContext;
    }

    /**
     * Returns false when no request was ever stamped, so a zero timestamp is never compared
     * against the interval.
     */
    public final boolean isRefreshDue() {
        if (!hasPendingRequests()) {
            return false;
        }
        SyncContext syncContext = this.owner;
        syncContext.clock.getClass();
        long now = System.currentTimeMillis();
        SyncState syncState = syncContext.state;
        SyncContext.acquire(syncState);
        // Elapsed milliseconds since the last stored request are compared directly with the
        // configured value; with a stamp of 1000 and now at 61000, elapsed is 60000 and the gate
        // opens only if the minimum is below 60000.
        long elapsed = now - syncState.timestamp.get();
        SyncKey syncKey = SyncKeys.MIN_INTERVAL;
        return elapsed > syncContext.refreshConfig.getValue(null, syncKey);
    }

    public final void sendRequest(final Bundle bundle, final String path) {
        SyncContext syncContext = this.owner;
        RequestHolder requestHolder = syncContext.requestHolder;
        SyncContext.prepare(requestHolder);
        requestHolder.ensureLoaded();

        if (!syncContext.isBusy()) {
            final String uri;
            String encoded;
            // An empty bundle yields no URI, so neither the stored URL nor the timestamp changes.
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                boolean emptyPath = path.isEmpty();
                Uri.Builder builder = new Uri.Builder();
                // An empty path falls back to "auto"; a path of "" with key q=1 builds "auto?q=1".
                final String resolvedPath = true == emptyPath ? "auto" : path;
                builder.path(resolvedPath);
                Iterator<String> iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    final String next = iterator.next();
                    builder.appendQueryParameter(next, bundle.getString(next));
                }
                encoded = builder.build().toString();
                String built = encoded;
                uri = built;
            }
            if (!TextUtils.isEmpty(uri)) {
                SyncState syncState = syncContext.state;
                SyncContext.acquire(syncState);
                // The URL and the time it was stored are written together; the new stamp restarts
                // the interval that isRefreshDue measures.
                syncState.urlValue.set(uri);
                SyncContext.acquire(syncState);
                syncContext.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                syncState.timestamp.set(currentTimeMillis);
            }
        }
    }

    public final boolean hasPendingRequests() {
        SyncState state = this.owner.state;
        SyncContext.acquire(state);
        return state.timestamp.get() > 0;
    }
}
