/*
 * Adds a nullable fingerprint text column to crashes_table only when a probe of the table's
 * columns does not already find it.
 */
package ai.belmetor.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase

/**
 * يضيف عمود fingerprint لجدول الأعطال اذا لم يكن موجوداً.
 */
internal class CrashFingerprintMigration : Migration {

    @Suppress("NestedBlockDepth")
    private fun hasFingerprintColumn(database: SQLiteDatabase): Boolean {
        return try {
            // LIMIT 0 fetches no rows but still exposes the column names.
            database.rawQuery("SELECT * FROM crashes_table LIMIT 0", emptyArray()).use { cursor ->
                cursor != null && cursor.getColumnIndex("fingerprint") != -1
            }
        } catch (_: Throwable) {
            // Any query failure counts as the column being absent.
            false
        }
    }

    override fun migrate(db: SQLiteDatabase) {
        if (hasFingerprintColumn(db)) return
        db.execSQL(
            "ALTER TABLE crashes_table " +
                "ADD COLUMN fingerprint TEXT DEFAULT NULL;"
        )
    }
}
