/*
 * Creates terminations_table as schema step 6, with the non_fatal rebuild of step 5 as its
 * previousStep, through one CREATE statement.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import android.database.sqlite.SQLiteDatabase

internal class TerminationsTableMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
    override val version: Int
        get() = 6

    override val previousStep: MigrationStep by lazy {
        NonFatalTableMigration(database)
    }

    override fun migrate() {
        runAction {
            // id is a plain INTEGER with no key, so duplicates are allowed; IF NOT EXISTS leaves
            // an existing table untouched.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)",
            )
        }
    }
}
