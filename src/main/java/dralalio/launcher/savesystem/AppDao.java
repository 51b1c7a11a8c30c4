package dralalio.launcher.savesystem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the stored app rows (table App).
 */
public final class AppDao {
    public final Database database;

    public AppDao(Database database) {
        this.database = database;
    }

    /**
     * The id of the app row for the activity that belongs to the app-list snapshot of the given
     * time stamp, or null when there is none.
     */
    public Integer getAppId(long timestamp, String packageName, String className) {
        SQLiteDatabase db = database.getReadableDatabase();
        try (Cursor cursor = db.rawQuery(
                "SELECT id FROM App WHERE package_name = ? AND class_name = ? AND timestamp <= ? ORDER BY timestamp DESC LIMIT 1",
                new String[]{packageName, className, String.valueOf(timestamp)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        }
    }
}
