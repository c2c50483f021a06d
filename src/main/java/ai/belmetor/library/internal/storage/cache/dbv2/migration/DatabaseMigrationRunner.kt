/*
 * Upgrades the local database: runMigration hands a nullable handle to the version-18 session
 * replay step and asks it to migrate to the requested version, while createAllTables and
 * dropAllTables delegate to DatabaseMigrator. Any exception leads to dropAllTables and an error
 * report instead of being rethrown.
 */
package ai.belmetor.library.internal.storage.cache.dbv2.migration

import ai.belmetor.library.core.InstabugCore

import android.database.sqlite.SQLiteDatabase

internal object DatabaseMigrationRunner {
    @JvmStatic
    fun runMigration(
        database: SQLiteDatabase?,
        version: Int,
    ) {
        try {
            // A null database skips the migration, and the catch block skips the drop as well.
            database?.let { db ->
                db.let { getSessionReplayMigration(it) }.migrateTo(version)
            }
        } catch (e: Exception) {
            // A failed migration leaves the schema unusable, so all tables are dropped
            database?.let { DatabaseMigrator(it) }?.dropAllTables()

            // The error is reported with the target version and swallowed, so callers continue
            // normally after a failed migration.
            InstabugCore.reportError(e, "Couldn't run migration on DB version $version")
        }
    }

    @JvmStatic
    fun createAllTables(db: SQLiteDatabase) = DatabaseMigrator(db).createAllTables()

    @JvmStatic
    fun dropAllTables(db: SQLiteDatabase) = DatabaseMigrator(db).dropAllTables()

    fun getSessionReplayMigration(it: SQLiteDatabase): SessionReplayMigration = SessionReplayMigration(it)
}
