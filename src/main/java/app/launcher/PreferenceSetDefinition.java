/*
 * Builds a PreferenceSetRecord from six dependencies, among them a CursorHandle and
 * SharedPreferences, each fetched from the Scope received as the first invoke argument. The class
 * keeps no fields beyond the shared INSTANCE.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

public final class PreferenceSetDefinition extends Lambda implements Function2 {
    public static final PreferenceSetDefinition INSTANCE = new PreferenceSetDefinition();

    public PreferenceSetDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // Lookups run left to right, so a failing get for a later type happens only after the
        // earlier ones have been resolved.
        return new PreferenceSetRecord((ContextHandle) scope.get(null, Reflection.getOrCreateKotlinClass(ContextHandle.class), null), (PreferenceHandle) scope.get(null, Reflection.getOrCreateKotlinClass(PreferenceHandle.class), null), (FileHandle) scope.get(null, Reflection.getOrCreateKotlinClass(FileHandle.class), null), (NetworkHandle) scope.get(null, Reflection.getOrCreateKotlinClass(NetworkHandle.class), null), (CursorHandle) scope.get(null, Reflection.getOrCreateKotlinClass(CursorHandle.class), null), (SharedPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null));
    }
}
