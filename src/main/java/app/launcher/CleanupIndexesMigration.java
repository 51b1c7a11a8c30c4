/*
 * Database migration step run as a one-argument function on a SqlDatabase. It indexes
 * custom_icon_id on App and Shortcut, deletes shortcuts with flag bit 32 set, and drops the Post
 * and VoteOption tables.
 */
package app.launcher;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CleanupIndexesMigration extends Lambda implements ActionFunction {
   public static final CleanupIndexesMigration INSTANCE = new CleanupIndexesMigration();

   public CleanupIndexesMigration() {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
   }

   @Override
   public final Object invoke(Object arg) {
      SqlDatabase db = (SqlDatabase)arg;
      db.execSql("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
      db.execSql("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
      db.execSql("DELETE FROM Shortcut WHERE flags & 32 != 0");
      db.execSql("DROP TABLE Post");
      db.execSql("DROP TABLE VoteOption");
      return Unit.INSTANCE;
   }
}
