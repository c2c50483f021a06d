/*
 * Schema step 18 is where DatabaseMigrationRunner starts, with step 17 as its previousStep. It
 * adds sr_evaluated to session_table and then moves replay metadata out of the OFFLINE status.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class SessionReplayMigration(val database: SQLiteDatabase) :
    BaseMigration(database) {
    override val version: Int
        get() = 18

    override val previousStep: MigrationStep by lazy {
        BugsFrustratingExperienceMigration(database)
    }

    override fun migrate() {
        runAction {
            // Sessions already stored receive sr_evaluated 1 through the column default.
            database.execSQL("ALTER TABLE session_table ADD COLUMN sr_evaluated   INTEGER  DEFAULT 1")
            // Offline session replay metadata becomes ready for sync
            database.update(
                "session_replay_metadata",
                ContentValues().apply {
                    // The where clause binds OFFLINE as an argument, so only rows with exactly
                    // that status change and every other status is kept.
                    put("status", "READY_FOR_SYNC")
                },
                "status = ?",
                arrayOf("OFFLINE"),
            )
        }
    }
}
