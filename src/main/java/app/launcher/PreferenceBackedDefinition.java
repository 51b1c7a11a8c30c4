/*
 * Makes a PreferenceBackedRecord from four values resolved by class in the receiver Scope: a
 * SessionHandle, a ChangelogTitle, SharedPreferences and a Monitor.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;

public final class PreferenceBackedDefinition extends Lambda implements Function2 {
    public static final PreferenceBackedDefinition INSTANCE = new PreferenceBackedDefinition();

    public PreferenceBackedDefinition() {
        // The 2 passed to Lambda is the arity reported for invoke's receiver and argument pair.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // Only the receiver is used; the second argument has no effect on the record built.
        return new PreferenceBackedRecord((SessionHandle) scope.get(null, Reflection.getOrCreateKotlinClass(SessionHandle.class), null), (ChangelogTitle) scope.get(null, Reflection.getOrCreateKotlinClass(ChangelogTitle.class), null), (SharedPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null), (Monitor) scope.get(null, Reflection.getOrCreateKotlinClass(Monitor.class), null));
    }
}
