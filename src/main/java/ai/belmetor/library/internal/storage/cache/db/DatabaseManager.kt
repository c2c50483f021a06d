/*
 * Opens the APM SQLite database through one SQLiteOpenHelper. Its tables come from the contract's
 * creation queries and are rebuilt on a version change, and callers get the writable database
 * inside a wrapper.
 */
package ai.belmetor.library.internal.storage.cache.db

import ai.belmetor.library.internal.storage.cache.db.contract.apm.ApmEntry
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The SDK's APM database: its tables are created from the APM contract.
 */
class DatabaseManager(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onConfigure(db: SQLiteDatabase) {
            // Foreign keys are enforced on each connection; SQLite needs this for ON DELETE
            // CASCADE clauses to take effect.
            db.setForeignKeyConstraintsEnabled(true)
        }

        override fun onCreate(db: SQLiteDatabase) {
            ApmEntry.tableCreationQueries.filterNotNull().forEach { db.execSQL(it) }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // An upgrade drops every listed table and recreates them, so stored APM rows are lost;
            // null queries in either list are skipped.
            ApmEntry.tableDroppingQueries.filterNotNull().forEach { db.execSQL(it) }
            onCreate(db)
        }
    }

    @Synchronized
    fun openDatabase(): SQLiteDatabaseWrapper = SQLiteDatabaseWrapper(helper.writableDatabase)

    private companion object {
        const val DATABASE_NAME = "belmetor_apm.db"
        const val DATABASE_VERSION = 1
    }
}
