package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity rows of table App.
 */
public final class DbAccess {
    private static final String COLUMNS = "id, package_name, class_name, user_id, label, flags, timestamp";

    public final Database database;

    public DbAccess(Database database) {
        this.database = database;
    }

    /** The stored activities of one package for one user. */
    public List<DbActivity> getActivities(String packageName, long userId) {
        return query("SELECT " + COLUMNS + " FROM App WHERE package_name = ? AND user_id = ? ORDER BY id",
                new String[]{packageName, String.valueOf(userId)});
    }

    /** Every stored activity. */
    public List<DbActivity> getAll() {
        return query("SELECT " + COLUMNS + " FROM App ORDER BY id", null);
    }

    private List<DbActivity> query(String sql, String[] args) {
        SQLiteDatabase db = database.getReadableDatabase();
        List<DbActivity> result = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                result.add(new DbActivity(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3), c.getString(4),
                        c.getInt(5), c.getLong(6)));
            }
        }
        return result;
    }

    /** Inserts a new row (id 0) or replaces the stored one; returns the row id. */
    public long save(DbActivity row) {
        ContentValues values = new ContentValues();
        values.put("package_name", row.packageName);
        values.put("class_name", row.className);
        values.put("user_id", row.userId);
        values.put("label", row.label);
        values.put("flags", row.flags);
        values.put("timestamp", row.timestamp);
        SQLiteDatabase db = database.getWritableDatabase();
        if (row.id == 0) {
            return db.insertOrThrow("App", null, values);
        }
        db.update("App", values, "id = ?", new String[]{String.valueOf(row.id)});
        return row.id;
    }

    public void delete(long id) {
        database.getWritableDatabase().delete("App", "id = ?", new String[]{String.valueOf(id)});
    }

    /** Removes every row of one package for one user. */
    public void deletePackage(String packageName, long userId) {
        database.getWritableDatabase().delete("App", "package_name = ? AND user_id = ?",
                new String[]{packageName, String.valueOf(userId)});
    }
}
