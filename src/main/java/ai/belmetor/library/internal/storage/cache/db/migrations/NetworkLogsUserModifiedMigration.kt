/*
 * Adds a user_modified flag column, defaulting to 0, to network_logs when ColumnUtils reports it
 * missing.
 */
package ai.belmetor.library.internal.storage.cache.db.migrations

import ai.belmetor.library.internal.storage.cache.db.utils.ColumnUtils
import android.database.sqlite.SQLiteDatabase

/**
 * اضافة عمود user_modified لجدول network_logs اذا لم يكن موجوداً.
 */
internal class NetworkLogsUserModifiedMigration : Migration {
    override fun migrate(db: SQLiteDatabase) {
        // The early return keeps repeated runs from failing, because SQLite rejects adding a
        // column that already exists.
        if (ColumnUtils.columnExists(db, "network_logs", "user_modified")) {
            return
        }
        db.execSQL(
            "ALTER TABLE network_logs ADD COLUMN " +
                "user_modified  BOOLEAN DEFAULT 0"
        )
    }
}
