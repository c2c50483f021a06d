package ai.belmetor.library.util.extenstions

import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshotHelper.toJsonObjectOrNull
import ai.belmetor.library.util.BelmetorSDKLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Represents the receiver collection of strings as [JSONArray] of String elements.
 */
internal inline val List<String>.toJsonArray: JSONArray get() = JSONArray(this)

/**
 * Extracts a value from the in-memory JSON object when the key is associated with, returning `null` if no mapping exists or the value is empty, otherwise the result of [JSONObject.optString]
 */

internal inline fun JSONObject.optNullableString(key: String) = optString(key).takeIf { it.isNotEmpty() }

/**
 * Returns null only when both are null; otherwise a new array with receiver elements first, then
 * other's, leaving both inputs unchanged.
 */
internal inline fun JSONArray?.plus(other: JSONArray?): JSONArray? {
    return when {
        this == null && other == null -> null
        else -> JSONArray().apply {
            this += this@plus
            this += other
        }
    }
}
/**
 * Appends the elements of [other] into [this] JSONArray. Similar to [MutableList.plusAssign] for JSONArray
 */
internal operator fun JSONArray.plusAssign(other: JSONArray?) {
    if (other == null) return
    for (jsonVal in (0 until other.length())) put(other[jsonVal])
}

/**
 * A null value removes the key instead of storing JSON null; non-finite doubles make put throw.
 */
internal fun Map<String, Any?>.toJsonObject(): JSONObject =
    JSONObject().apply {
        for ((key, value) in this@toJsonObject) put(key, value)
    }

/**
 * Returns null both for a null map and for a conversion failure, which is logged as a warning.
 */
internal inline fun Map<String, Any?>?.toJsonString(errorMessage: String): String? =
    try {
        this?.toJsonObject()?.toString()
    } catch (e: Exception) {
        BelmetorSDKLogger.w("BELMETOR-Core", "$errorMessage: ${e.message}")
        null
    }

/**
 * Keeps the order keys() yields; nested JSONObject and JSONArray values are stored as they are.
 */
internal fun JSONObject.toMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        var value = get(key)
        map[key] = value
    }
    return map
}

/**
 * A null input returns null silently; only a non-null string that fails to parse is logged.
 */
internal fun String?.toMapOrNull(fieldName: String): Map<String, Any>? =
    this?.toJsonObjectOrNull()?.toMap()
        ?: run {
            this?.also {
                BelmetorSDKLogger.i("BELMETOR-Core", "Failed to parse $fieldName")
            }
            null
        }

internal fun JSONArray.toMutableStringSet(): MutableSet<String> {
    val mutableSet = mutableSetOf<String>()

    // Duplicate strings collapse into one entry.
    for (i in 0 until length()) {
        mutableSet.add(getString(i))
    }
    return mutableSet
}
