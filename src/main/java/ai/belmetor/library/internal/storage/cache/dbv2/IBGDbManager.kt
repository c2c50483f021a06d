/*
 * One shared instance owns the SQLiteOpenHelper for the SDK database, and each of its methods is
 * synchronized, so database calls from different threads run one at a time. IBGWhereArg lists are
 * bound by their value, in order. getInstance fails until the SDK has an application context.
 */
package ai.belmetor.library.internal.storage.cache.dbv2

import ai.belmetor.library.Belmetor
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The SDK's own SQLite database (features flags and session replay metadata tables).
 */
class IBGDbManager private constructor(context: Context) {

    private val helper = object : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            // features_flags_key has no UNIQUE constraint, so CONFLICT_REPLACE inserts add
            // duplicate keys there, while a session_replay_metadata row with an existing suuid is
            // replaced.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS features_flags (" +
                    "features_flags_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "features_flags_key TEXT NOT NULL, " +
                    "features_flags_value TEXT)",
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS session_replay_metadata (" +
                    "suuid TEXT PRIMARY KEY, " +
                    "start_time INTEGER, " +
                    "partial_id INTEGER, " +
                    "status TEXT)",
            )
        }

        // An upgrade only reruns the CREATE TABLE IF NOT EXISTS statements: missing tables are
        // added, and existing tables keep their rows unchanged.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onCreate(db)
        }
    }

    @Synchronized
    fun execSQL(sql: String, params: Array<String?>) {
        // A null entry in params binds SQL NULL to its placeholder.
        helper.writableDatabase.execSQL(sql, params)
    }

    @Synchronized
    fun insert(table: String, nullColumnHack: String?, values: IBGContentValues): Long =
        helper.writableDatabase.insertWithOnConflict(table, nullColumnHack, values.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)

    @Synchronized
    fun update(table: String, values: IBGContentValues, where: String?, whereArgs: List<IBGWhereArg>?): Int =
        helper.writableDatabase.update(table, values.toContentValues(), where, whereArgs?.map { it.value }?.toTypedArray())

    @Synchronized
    fun delete(table: String, where: String?, whereArgs: List<IBGWhereArg>?): Int =
        helper.writableDatabase.delete(table, where, whereArgs?.map { it.value }?.toTypedArray())

    @Synchronized
    fun query(
        table: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: List<IBGWhereArg>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?,
    ): IBGCursor? = IBGCursor(
        helper.readableDatabase.query(
            table, columns, selection, selectionArgs?.map { it.value }?.toTypedArray(), groupBy, having, orderBy, limit,
        ),
    )

    companion object {
        private const val DATABASE_NAME = "belmetor.db"
        private const val DATABASE_VERSION = 2

        // The single manager, made on the first getInstance call. getInstance is synchronized so
        // concurrent first calls make only one, and volatile makes the stored manager visible to
        // other threads.
        @Volatile
        private var instance: IBGDbManager? = null

        /** Throws when the SDK has no application context yet. */
        @JvmStatic
        @Synchronized
        fun getInstance(): IBGDbManager = instance ?: IBGDbManager(
            checkNotNull(Belmetor.getApplicationContext()) { "Belmetor is not started" },
        ).also { instance = it }
    }
}
