/*
 * Builds a CacheSessionRecord from seven dependencies looked up by class in the Scope passed as
 * the receiver. The shared INSTANCE holds no state, so one object can serve every request, and
 * each invoke call makes a new record.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CacheSessionDefinition extends Lambda implements Function2 {
    public static final CacheSessionDefinition INSTANCE = new CacheSessionDefinition();

    public CacheSessionDefinition() {
        // The arity of 2 matches the two-parameter invoke below, whose second parameter is never
        // read.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // Java evaluates these lookups left to right, in constructor-parameter order.
        return new CacheSessionRecord((CoroutineScopeHolder) scope.get(null, Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null), (PageHandle) scope.get(null, Reflection.getOrCreateKotlinClass(PageHandle.class), null), (IndexHandle) scope.get(null, Reflection.getOrCreateKotlinClass(IndexHandle.class), null), (ActivityHandle) scope.get(null, Reflection.getOrCreateKotlinClass(ActivityHandle.class), null), (Repository) scope.get(null, Reflection.getOrCreateKotlinClass(Repository.class), null), (SharedPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null), (ConfigHandle) scope.get(null, Reflection.getOrCreateKotlinClass(ConfigHandle.class), null));
    }
}
