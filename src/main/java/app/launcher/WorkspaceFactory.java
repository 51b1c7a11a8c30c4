package app.launcher;

import kotlin.jvm.functions.Function2;
import dralalio.launcher.savesystem.Database;

/**
 * Builds a new Workspace from four dependencies resolved out of the scope, one fresh instance per
 * call.
 */
public final class WorkspaceFactory extends BaseAction implements Function2 {

    public static final WorkspaceFactory instance = new WorkspaceFactory();

    public WorkspaceFactory() {
        // Arity 2 matches invoke's scope and args parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        ScopeContext scopeArg0 = (ScopeContext) scope;
        ScopeParams argsArg1 = (ScopeParams) args;
        return new Workspace(
                (AppScope) scopeArg0.resolve(null, ClassLookup.keyOf(AppScope.class), null),
                (CursorHandle) scopeArg0.resolve(null, ClassLookup.keyOf(CursorHandle.class), null),
                (Database) scopeArg0.resolve(null, ClassLookup.keyOf(Database.class), null),
                (Clock) scopeArg0.resolve(null, ClassLookup.keyOf(Clock.class), null));
    }

}
