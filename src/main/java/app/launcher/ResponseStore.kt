package app.launcher

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The survey answers, kept in the app's own database until they are sent. */
class ResponseStore(context: Context) : SQLiteOpenHelper(context, "survey_responses.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE response (id TEXT PRIMARY KEY NOT NULL, question_type INTEGER NOT NULL, " +
                "text TEXT NOT NULL, answer INTEGER NOT NULL, time INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Inserts one row; throws android.database.SQLException when the row cannot be stored. */
    fun save(record: ResponseRecord) {
        val values = ContentValues()
        values.put("id", record.id)
        values.put("question_type", record.questionType)
        values.put("text", record.text)
        values.put("answer", record.answer)
        values.put("time", record.time)
        writableDatabase.insertOrThrow("response", null, values)
    }
}
