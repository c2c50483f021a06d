/*
 * Reads Cursor columns by name, throwing on an unknown name through getColumnIndexOrThrow, and
 * reads integer columns as Boolean values.
 */
package ai.belmetor.library.util.extenstions

import android.database.Cursor

/**
 * Only 1 reads as true; 0, -1 or any other stored integer reads as false.
 */
internal inline fun Cursor.getBoolean(columnIndex: Int): Boolean =
    getInt(columnIndex).toBoolean()

internal inline fun Cursor.getInt(key: String): Int =
    getInt(getColumnIndexOrThrow(key))

internal inline fun Cursor.getLong(key: String): Long =
    getLong(getColumnIndexOrThrow(key))

internal inline fun Cursor.getNullableString(key: String): String? =
    getString(getColumnIndexOrThrow(key))

internal inline fun Cursor.getString(key: String): String =
    getString(getColumnIndexOrThrow(key))

internal inline fun Cursor.getBoolean(key: String): Boolean =
    getInt(key).toBoolean()
