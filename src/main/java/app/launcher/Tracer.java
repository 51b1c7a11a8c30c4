package app.launcher;

import android.util.Log;

/** The container's logger: records a trace point at a level. */
public final class Tracer {
    public int level = 1;
    public int count;

    public void trace(int atLevel) {
        count++;
        if (atLevel >= level && Log.isLoggable("Koin", Log.DEBUG)) {
            Log.d("Koin", "trace " + count);
        }
    }
}
