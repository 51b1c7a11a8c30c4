package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The repository of hidden (blacklisted) apps, stored in the app database.
 */
public final class DatabaseBackedRecord implements BlacklistRepository {
    public final CoroutineScopeHolder scopeHolder;
    public final CursorHandle cursorHandle;
    public final Database database;
    public final Clock clock;

    public DatabaseBackedRecord(CoroutineScopeHolder scopeHolder, CursorHandle cursorHandle, Database database, Clock clock) {
        this.scopeHolder = scopeHolder;
        this.cursorHandle = cursorHandle;
        this.database = database;
        this.clock = clock;
    }
}
