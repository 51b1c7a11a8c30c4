package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's event counter and the signed-in account it reports for. Events are counted in the
 * private "analytics" preferences (one count per event name); the account e-mail is the one
 * AuthManager keeps for the signed-in account.
 */
public final class Analytics {
    public static final String PREFS = "analytics";

    public final Context context;

    public Analytics(Context context) {
        this.context = context;
    }

    /** Records one occurrence of the named event. */
    public final void track(String event) {
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
        Log.i(Logger.TAG, "event " + event);
    }

    /** The e-mail of the signed-in account, or null when nobody is signed in. */
    public final String getEmail() {
        return org.koin.java.KoinJavaComponent.<AuthManager>get(AuthManager.class).getEmail();
    }
}
