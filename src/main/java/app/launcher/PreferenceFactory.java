package app.launcher;

import android.content.Context;

/**
 * Makes the store behind a settings item: the setting in the app's default preferences file.
 */
public final class PreferenceFactory {
    public final PreferenceStore store;

    public PreferenceFactory(PreferenceStore store) {
        this.store = store;
    }

    public static PreferenceFactory create(Context context, SettingsKey setting) {
        return new PreferenceFactory(new PreferenceStore(
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE), setting));
    }
}
