package app.launcher;

import android.content.SharedPreferences;

/** The app-link settings. */
public final class DeepLinkCompanion {
    public static final Companion Companion = new Companion();

    private DeepLinkCompanion() {
    }

    public static final class Companion {
        /**
         * True when links that run secret commands are shut off by the user
         * (LauncherPromptSettings.KEY_COMMANDS_BLOCKED); app links are then refused.
         */
        public final boolean isSecretCommandEnabled(SharedPreferences prefs) {
            return prefs.getBoolean("dralalio.launcher.key.SECRET_COMMANDS_BLOCKED", false);
        }
    }
}
