/*
 * Adds two frustrating-experience columns to bugs_table as schema step 17, whose previousStep is
 * the version-16 migration; both ALTER statements run in order inside one runAction block.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import android.database.sqlite.SQLiteDatabase

internal class BugsFrustratingExperienceMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
    override val version: Int
        get() = 17

    /**
     * Lazy, so the version-16 step object is built only on the first access of previousStep.
     */
    override val previousStep: MigrationStep by lazy {
        MigrationToVersion16(database)
    }

    override fun migrate() {
        runAction {
            // Rows already in the table take the column default, so the local id reads 0 and the
            // backend id below reads NULL.
            database.execSQL(
                "ALTER TABLE bugs_table ADD COLUMN initial_frustrating_experience_id INTEGER DEFAULT 0",
            )
            database.execSQL(
                "ALTER TABLE bugs_table ADD COLUMN backend_frustrating_experience_id TEXT DEFAULT NULL",
            )
        }
    }
}
