package dralalio.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.launcher.CleanupIndexesMigration;
import app.launcher.DbAccess;
import app.launcher.ShortcutDao;
import app.launcher.SqlDatabase;

/**
 * The launcher's SQLite store of the app list (tables App and Shortcut) and the DAOs over it.
 */
public class Database extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";
    public static final int VERSION = 2;

    private final AppDao appDao = new AppDao(this);

    public Database(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS App (id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT NOT NULL, "
                + "class_name TEXT NOT NULL, user_id INTEGER NOT NULL DEFAULT 0, label TEXT, flags INTEGER NOT NULL DEFAULT 0, "
                + "custom_icon_id INTEGER, timestamp INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT NOT NULL, "
                + "shortcut_id TEXT NOT NULL, user_id INTEGER NOT NULL DEFAULT 0, label TEXT, flags INTEGER NOT NULL DEFAULT 0, "
                + "custom_icon_id INTEGER, timestamp INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
        if (oldVersion < 2) {
            CleanupIndexesMigration.INSTANCE.invoke(new SqlDatabase(db));
        }
    }

    public AppDao getAppDao() {
        return appDao;
    }

    public DbAccess getDbAccess() {
        return new DbAccess(this);
    }

    public ShortcutDao getShortcutDao() {
        return new ShortcutDao(this);
    }
}
