package app.launcher;

import android.content.SharedPreferences;

/** Whether the agenda view is on; a tap on the agenda with it off turns it on, and back. */
public final class AgendaState {
    public static final String KEY = "dralalio.launcher.key.AGENDA_ENABLED";

    public final SharedPreferences prefs;
    public boolean isEnabled;

    public AgendaState(SharedPreferences prefs) {
        this.prefs = prefs;
        this.isEnabled = prefs.getBoolean(KEY, false);
    }

    public void toggle() {
        isEnabled = !isEnabled;
        prefs.edit().putBoolean(KEY, isEnabled).apply();
    }
}
