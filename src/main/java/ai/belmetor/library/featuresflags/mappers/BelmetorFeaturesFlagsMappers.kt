/*
 * Converts feature flags between the model, org.json objects, display strings and database cursor
 * rows. Flags are written as objects with "key" and "value" fields, and the readers parse that
 * same shape into strings or a key-to-value object.
 */
package ai.belmetor.library.featuresflags.mappers

import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag
import ai.belmetor.library.internal.storage.cache.dbv2.IBGCursor
import ai.belmetor.library.util.extenstions.getLong
import ai.belmetor.library.util.extenstions.getString
import org.json.JSONArray
import org.json.JSONObject

internal fun BelmetorFeatureFlag.asJsonObject(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("key", this.getKey())
    // In org.json, putting a null value removes the name, so a flag with a null value has no
    // "value" field, and the readers below then see it as "".
    jsonObject.put("value", this.value)

    return jsonObject
}

internal fun JSONArray.toExperimentsJsonString(): String {
    val exp = JSONObject()
    exp.put("expl", this)

    return exp.toString()
}

internal fun featuresFlagsAsExperiments(ffArray: JSONArray): List<String> {
    val result = ArrayList<String>()
    for (i in 0 until ffArray.length()) {
        val eachFFObject = ffArray.optJSONObject(i)
        // Each entry becomes "key", or "key -> value" when the value is not empty, for example
        // "dark -> on".
        result.add(
            eachFFObject.optString("key") +
                    (if (eachFFObject.optString("value").isEmpty()) "" else " -> " + eachFFObject.optString("value"))
        )
    }
    return result
}

internal fun featuresFlagsAsJson(ffArray: JSONArray): JSONObject {
    val result = JSONObject()
    for (i in 0 until ffArray.length()) {
        val eachFFObject = ffArray.optJSONObject(i)
        // If a key appears more than once, the later entry overwrites the earlier one.
        result.put(eachFFObject.optString("key"), eachFFObject.optString("value"))
    }
    return result
}

internal fun IBGCursor.toSessionsFeaturesFlags(): Map<Long, JSONArray> {
    val sessionFeatursFlagsMap = HashMap<Long, JSONArray>()
    while (moveToNext()) {
        val sessionSerial = getLong("session_serial")
        val featuresFlagsArray =
            getString("features_flags_array")

        val eachFFArray = JSONArray(featuresFlagsArray)
        // If one session serial appears in several rows, the last row wins.
        sessionFeatursFlagsMap[sessionSerial] = eachFFArray
    }
    // The cursor is closed here after all of its rows have been read.
    close()
    return sessionFeatursFlagsMap
}
