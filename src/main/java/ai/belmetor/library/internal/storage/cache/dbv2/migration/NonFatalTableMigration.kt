/*
 * Schema step 5 follows the fatal hangs step and rebuilds the non_fatal table. Occurrence rows are
 * emptied, the old table is dropped and a new one is created, so existing non-fatal data is
 * discarded rather than copied.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import android.database.sqlite.SQLiteDatabase

internal class NonFatalTableMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
    override val version: Int
        get() = 5

    override val previousStep: MigrationStep by lazy {
        FatalHangsTableMigration(database)
    }

    override fun migrate() {
        runAction {
            // Occurrences are cleared before the non-fatal table is recreated
            database.execSQL(
                "DELETE FROM non_fatal_occurrence",
            )
            // Dropping first is what lets the new column set take effect, since IF NOT EXISTS
            // alone would keep an old non_fatal table unchanged.
            database.execSQL("DROP TABLE IF EXISTS non_fatal")
            // AUTOINCREMENT keeps ids from being reused after deletes, and priority reads 0 for
            // rows that leave it unset.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)",
            )
        }
    }
}
