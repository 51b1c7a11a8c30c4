package app.launcher;

import android.content.Context;

/** A file in the app's private storage. */
public final class ContextFile {
    public final Context context;
    public final String fileName;

    public ContextFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
