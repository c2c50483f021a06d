/*
 * Drops experiments_table and apm_experiment; IF EXISTS lets each drop pass when its table is
 * already gone.
 */
package ai.belmetor.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase

internal class ExperimentsDropMigration : Migration {

    override fun migrate(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS experiments_table")
        db.execSQL("DROP TABLE IF EXISTS apm_experiment")
    }
}
