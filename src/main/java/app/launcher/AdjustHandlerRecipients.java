package app.launcher;

import android.content.SharedPreferences;

/** Where the chosen recipient's name is kept for the next sends. */
public final class AdjustHandlerRecipients {
    public static final String KEY_RECIPIENT = "dralalio.launcher.key.RECIPIENT_NAME";

    public final SharedPreferences prefs;

    public AdjustHandlerRecipients(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setRecipient(String name) {
        if (name == null) {
            prefs.edit().remove(KEY_RECIPIENT).apply();
        } else {
            prefs.edit().putString(KEY_RECIPIENT, name).apply();
        }
    }

    public String getRecipient() {
        return prefs.getString(KEY_RECIPIENT, null);
    }
}
