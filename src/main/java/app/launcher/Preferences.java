package app.launcher;

import android.content.SharedPreferences;

/**
 * The launcher's settings as a dependency of the profile, window and service parts: the app's
 * default SharedPreferences file.
 */
public final class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
