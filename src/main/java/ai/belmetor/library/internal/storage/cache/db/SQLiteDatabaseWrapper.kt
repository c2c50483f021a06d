/*
 * Forwards each call unchanged to the SQLiteDatabase it holds, covering queries, writes, raw SQL,
 * transactions and closing. DatabaseManager.openDatabase builds one around the writable database.
 */
package ai.belmetor.library.internal.storage.cache.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * The SDK's open database, with the calls its stores make.
 */
class SQLiteDatabaseWrapper internal constructor(private val database: SQLiteDatabase) {
    /**
     * selectionArgs fill the ? placeholders in order and are bound as strings.
     */
    fun rawQuery(sql: String, selectionArgs: Array<String>?): Cursor? = database.rawQuery(sql, selectionArgs)

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    fun insert(table: String, nullColumnHack: String?, values: ContentValues): Long =
        database.insert(table, nullColumnHack, values)

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int =
        database.update(table, values, whereClause, whereArgs)

    /**
     * Returns the number of rows deleted; a null where clause deletes them all.
     */
    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int =
        database.delete(table, whereClause, whereArgs)

    fun execSQL(sql: String) {
        database.execSQL(sql)
    }

    fun query(
        table: String,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
    ): Cursor? = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy)

    /**
     * Call begin, then setTransactionSuccessful, then endTransaction in a finally block; ending
     * without the success mark rolls the work back.
     */
    fun beginTransaction() {
        database.beginTransaction()
    }

    fun setTransactionSuccessful() {
        database.setTransactionSuccessful()
    }

    fun endTransaction() {
        database.endTransaction()
    }

    fun close() {
        database.close()
    }
}
