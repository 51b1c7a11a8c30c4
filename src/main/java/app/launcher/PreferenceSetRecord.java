package app.launcher;

import android.content.SharedPreferences;

/**
 * Built by PreferenceSetDefinition from the scope; a plain holder of the parts it is given.
 */
public final class PreferenceSetRecord {
    public final ContextHandle contextHandle;
    public final PreferenceHandle preferenceHandle;
    public final FileHandle fileHandle;
    public final NetworkHandle networkHandle;
    public final CursorHandle cursorHandle;
    public final SharedPreferences sharedPreferences;

    public PreferenceSetRecord(ContextHandle contextHandle, PreferenceHandle preferenceHandle, FileHandle fileHandle, NetworkHandle networkHandle, CursorHandle cursorHandle, SharedPreferences sharedPreferences) {
        this.contextHandle = contextHandle;
        this.preferenceHandle = preferenceHandle;
        this.fileHandle = fileHandle;
        this.networkHandle = networkHandle;
        this.cursorHandle = cursorHandle;
        this.sharedPreferences = sharedPreferences;
    }
}
