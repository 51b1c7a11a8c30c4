package app.launcher;

import android.database.sqlite.SQLiteDatabase;

/** The database a migration step runs its statements on. */
public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql) {
        db.execSQL(sql);
    }
}
