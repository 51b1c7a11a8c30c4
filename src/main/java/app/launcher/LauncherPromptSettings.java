package app.launcher;

import android.content.SharedPreferences;

/** Settings of the set-as-default-launcher prompt and of the typed command input. */
public final class LauncherPromptSettings {
    public static final String KEY_PROMPT_SUPPRESSED = "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT";
    public static final String KEY_COMMANDS_BLOCKED = "dralalio.launcher.key.SECRET_COMMANDS_BLOCKED";

    public final SharedPreferences preferences;

    public LauncherPromptSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** True while typed commands are switched off. */
    public boolean isCommandInputBlocked() {
        return preferences.getBoolean(KEY_COMMANDS_BLOCKED, false);
    }

    public boolean isPromptSuppressed() {
        return preferences.getBoolean(KEY_PROMPT_SUPPRESSED, false);
    }

    public void setPromptSuppressed(boolean suppressed) {
        preferences.edit().putBoolean(KEY_PROMPT_SUPPRESSED, suppressed).apply();
    }
}
