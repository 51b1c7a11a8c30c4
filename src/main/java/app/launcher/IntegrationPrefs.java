/*
 * Stores the isIntegrationEnabled flag in the sesame_lib_prefs SharedPreferences, caching the
 * preferences and one editor in static fields on first use.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class IntegrationPrefs {
    public static SharedPreferences mPrefs = null;
    public static SharedPreferences.Editor mPrefsEditor = null;

    public static void setIntegrationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor;
        // Created only on the first call; later calls reuse the same editor and ignore the context
        // argument.
        if (mPrefsEditor == null) {
            if (mPrefs == null) {
                mPrefs = context.getSharedPreferences("sesame_lib_prefs", 0);
            }
            mPrefsEditor = mPrefs.edit();
        }
        if (enabled) {
            editor = mPrefsEditor.putBoolean("isIntegrationEnabled", true);
        } else {
            editor = mPrefsEditor.putBoolean("isIntegrationEnabled", false);
        }
        editor.commit();
    }
}
