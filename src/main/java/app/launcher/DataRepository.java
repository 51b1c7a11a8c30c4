package app.launcher;

import android.content.Context;

/** The app's data store that app links may read from. */
public final class DataRepository {
    public final Context context;

    public DataRepository(Context context) {
        this.context = context;
    }
}
