package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * Built by WorkspaceFactory from the scope; a plain holder of the parts it is given.
 */
public final class Workspace implements NotificationRecord {
    public final AppScope appScope;
    public final CursorHandle cursorHandle;
    public final Database database;
    public final Clock clock;

    public Workspace(AppScope appScope, CursorHandle cursorHandle, Database database, Clock clock) {
        this.appScope = appScope;
        this.cursorHandle = cursorHandle;
        this.database = database;
        this.clock = clock;
    }
}
