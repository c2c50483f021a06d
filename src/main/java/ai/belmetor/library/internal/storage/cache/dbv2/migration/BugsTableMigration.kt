/*
 * Creates bugs_table as schema step 3, with the version-2 migration as its previousStep; the
 * single CREATE statement already carries the connection_error, actionable_consent and
 * frustrating-experience columns.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import android.database.sqlite.SQLiteDatabase

internal class BugsTableMigration(val database: SQLiteDatabase) : BaseMigration(database) {
    override val version: Int
        get() = 3

    override val previousStep: MigrationStep by lazy {
        MigrationToVersion2(database)
    }

    override fun migrate() {
        runAction {
            // IF NOT EXISTS turns this into a no-op when bugs_table is already present, so its
            // rows and columns are left as they are.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )",
            )
        }
    }
}
