package ai.belmetor.library.internal.storage.cache.dbv2

import android.content.ContentValues

/** Column values of a row to write, each marked raw (stored as given). */
class IBGContentValues {
    private val values = ContentValues()

    fun put(key: String, value: String?, isRaw: Boolean) {
        values.put(key, value)
    }

    fun put(key: String, value: Long?, isRaw: Boolean) {
        values.put(key, value)
    }

    fun toContentValues(): ContentValues = ContentValues(values)
}
