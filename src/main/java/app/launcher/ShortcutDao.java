package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinned shortcut rows of table Shortcut.
 */
public final class ShortcutDao {
    public final Database database;

    public ShortcutDao(Database database) {
        this.database = database;
    }

    /** Every stored shortcut with the package and user it belongs to. */
    public List<ShortcutEntry> getShortcuts() {
        SQLiteDatabase db = database.getReadableDatabase();
        List<ShortcutEntry> result = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT id, package_name, user_id FROM Shortcut ORDER BY id", null)) {
            while (c.moveToNext()) {
                PackageHandle handle = new PackageHandle(c.getString(1), UserRepository.handleOf(c.getLong(2)));
                result.add(new ShortcutEntry(handle, new ShortcutRecord(c.getLong(0), 0)));
            }
        }
        return result;
    }

    /** The stored shortcut of the id, or null when there is none. */
    public ShortcutRecord getRecord(long id) {
        SQLiteDatabase db = database.getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT id FROM Shortcut WHERE id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? new ShortcutRecord(c.getLong(0), 0) : null;
        }
    }

    public void delete(long id) {
        database.getWritableDatabase().delete("Shortcut", "id = ?", new String[]{String.valueOf(id)});
    }
}
