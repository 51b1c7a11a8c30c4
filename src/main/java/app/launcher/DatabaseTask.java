package app.launcher;

import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.savesystem.Database;

/**
 * A unit of work on the app list's database. process() works out the changes and reports them to
 * a listener; run() reports them to one that writes them to the database, in one transaction.
 */
public abstract class DatabaseTask {
    public final CoroutineScopeHolder scopeHolder;
    public final CursorHandle cursorHandle;
    public final Database database;
    /** The shortcut rows of the database. */
    public final ShortcutDao dao;
    /** What kind of task this is, for logs. */
    public final int type;

    public DatabaseTask(CoroutineScopeHolder scopeHolder, CursorHandle cursorHandle, Database database, int type) {
        this.scopeHolder = scopeHolder;
        this.cursorHandle = cursorHandle;
        this.database = database;
        this.dao = database.getShortcutDao();
        this.type = type;
    }

    public abstract Object process(CursorHandle.Listener listener);

    /** Processes the task and stores what it reports: removed rows go, new and changed rows are saved. */
    public final void run() {
        final DbAccess dbAccess = database.getDbAccess();
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            process(new CursorHandle.Listener() {
                @Override
                public void onEvent(Object event) {
                    if (event instanceof ActivityEvent && ((ActivityEvent) event).kind == ActivityEvent.KIND_REMOVED) {
                        dbAccess.delete(((ActivityEvent) event).id);
                    }
                }

                @Override
                public void onUpdated(Object item) {
                    if (item instanceof DbActivity) {
                        dbAccess.save((DbActivity) item);
                    }
                }

                @Override
                public void onRemoved(Object item) {
                    if (item instanceof ShortcutRecord) {
                        dao.delete(((ShortcutRecord) item).id);
                    }
                }
            });
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
