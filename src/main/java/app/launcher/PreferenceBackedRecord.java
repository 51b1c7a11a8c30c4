package app.launcher;

import android.content.SharedPreferences;

/**
 * Built by PreferenceBackedDefinition from the scope; a plain holder of the parts it is given.
 */
public final class PreferenceBackedRecord {
    public final SessionHandle sessionHandle;
    public final ChangelogTitle changelogTitle;
    public final SharedPreferences sharedPreferences;
    public final Monitor monitor;

    public PreferenceBackedRecord(SessionHandle sessionHandle, ChangelogTitle changelogTitle, SharedPreferences sharedPreferences, Monitor monitor) {
        this.sessionHandle = sessionHandle;
        this.changelogTitle = changelogTitle;
        this.sharedPreferences = sharedPreferences;
        this.monitor = monitor;
    }
}
