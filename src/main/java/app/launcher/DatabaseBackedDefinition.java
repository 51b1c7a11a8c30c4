/*
 * Creates a DatabaseBackedRecord by pulling four dependencies, including the Database and a Clock,
 * out of the Scope given as the receiver; the arguments parameter goes unused.
 */
package app.launcher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.savesystem.Database;

public final class DatabaseBackedDefinition extends Lambda implements Function2 {
    public static final DatabaseBackedDefinition INSTANCE = new DatabaseBackedDefinition();

    public DatabaseBackedDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // Each lookup is keyed by the requested class alone, with null in the first and third
        // positions.
        return new DatabaseBackedRecord((CoroutineScopeHolder) scope.get(null, Reflection.getOrCreateKotlinClass(CoroutineScopeHolder.class), null), (CursorHandle) scope.get(null, Reflection.getOrCreateKotlinClass(CursorHandle.class), null), (Database) scope.get(null, Reflection.getOrCreateKotlinClass(Database.class), null), (Clock) scope.get(null, Reflection.getOrCreateKotlinClass(Clock.class), null));
    }
}
