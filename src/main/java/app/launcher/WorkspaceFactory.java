/*
 * Builds a Workspace from the AppScope, CursorHandle, save-system Database and Clock resolved from
 * the receiving Scope, using the same Database, Clock and CursorHandle keys that ServiceFactory
 * also resolves.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import dralalio.launcher.savesystem.Database;

public final class WorkspaceFactory extends BaseAction implements Function2 {

    public static final WorkspaceFactory instance = new WorkspaceFactory();

    public WorkspaceFactory() {
        // Arity 2 matches invoke's receiver and args parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // The four lookups run in argument order, AppScope first and Clock last.
        return new Workspace(
                (AppScope) scope.resolve(null, ClassLookup.keyOf(AppScope.class), null),
                (CursorHandle) scope.resolve(null, ClassLookup.keyOf(CursorHandle.class), null),
                (Database) scope.resolve(null, ClassLookup.keyOf(Database.class), null),
                (Clock) scope.resolve(null, ClassLookup.keyOf(Clock.class), null));
    }

}
