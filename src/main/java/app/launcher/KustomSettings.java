package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Which launcher variables are sent to Kustom (KWGT/KLWP), from the settings. */
public final class KustomSettings {
    public final Context context;
    public final Variable calendarVariable;
    public final Variable agendaVariable;

    public KustomSettings(Context context, SharedPreferences prefs) {
        this.context = context;
        this.calendarVariable = new Variable(prefs, "dralalio.launcher.key.KUSTOM_CALENDAR_VARIABLE");
        this.agendaVariable = new Variable(prefs, "dralalio.launcher.key.KUSTOM_AGENDA_VARIABLE");
    }

    public static final class Variable {
        public final String key;
        public boolean enabled;

        public Variable(SharedPreferences prefs, String key) {
            this.key = key;
            this.enabled = prefs.getBoolean(key, false);
        }
    }
}
