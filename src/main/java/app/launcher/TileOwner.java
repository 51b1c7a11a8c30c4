package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** A tile's owner: the scope its tap actions run in and the context they start from. */
public final class TileOwner {
    public final CoroutineScope scope;
    public final Context context;

    public TileOwner(CoroutineScope scope, Context context) {
        this.scope = scope;
        this.context = context;
    }
}
