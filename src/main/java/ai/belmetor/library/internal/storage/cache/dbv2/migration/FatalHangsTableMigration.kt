/*
 * Creates fatal_hangs_table as schema step 4, with the bugs_table step 3 as its previousStep,
 * through one CREATE statement inside runAction.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import android.database.sqlite.SQLiteDatabase

internal class FatalHangsTableMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
    override val version: Int
        get() = 4

    override val previousStep: MigrationStep by lazy {
        BugsTableMigration(database)
    }

    override fun migrate() {
        runAction {
            // No column is declared as a key, so duplicate id values are accepted; uuid is NULL
            // for rows that do not set it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)",
            )
        }
    }
}
