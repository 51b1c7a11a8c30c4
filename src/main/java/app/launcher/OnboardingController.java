package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.dialog.SuggestionDialog;

/** The first-run introduction, shown in a dialog until the user has seen it. */
public final class OnboardingController {
    public static final String KEY_DONE = "dralalio.launcher.key.ONBOARDING_DONE";

    public final SharedPreferences preferences;
    public final SuggestionDialog dialog;

    public OnboardingController(SharedPreferences preferences, SuggestionDialog dialog) {
        this.preferences = preferences;
        this.dialog = dialog;
    }

    /** Shows the introduction; unless force, only when it was not seen yet. */
    public void show(boolean force) {
        if (!force && preferences.getBoolean(KEY_DONE, false)) {
            return;
        }
        SuggestionDialog.Companion.show(dialog, null,
                new MessageDialogContent(R.string.onboarding_title, R.string.onboarding_message), 3);
        preferences.edit().putBoolean(KEY_DONE, true).apply();
    }
}
