/*
 * Nests two diagnostics under today and last_active_day keys, reusing the single-diagnostics JSON
 * conversion for each half.
 */
package ai.belmetor.library.networkDiagnostics.model

import org.json.JSONException
import org.json.JSONObject

fun NetworkDiagnosticsWrapper.toJson(): String {
    val jsonObject = JSONObject()
    // The string is parsed back into a JSONObject so it nests as an object rather than as an
    // escaped string.
    jsonObject.put("today", JSONObject(today.toJson()))
    jsonObject.put("last_active_day", JSONObject(lastActiveDay.toJson()))
    return jsonObject.toString()
}

fun String.toNetworkDiagnosticsWrapper(): NetworkDiagnosticsWrapper {
    return try {
        val jsonObject = JSONObject(this)
        val today = jsonObject.getJSONObject("today").toString().fromJson()
        val lastActiveDay = jsonObject.getJSONObject("last_active_day").toString().fromJson()
        NetworkDiagnosticsWrapper(today, lastActiveDay)
    } catch (jsonException: JSONException) {
        // Reached when the outer text or either key is missing or not an object; bad fields inside
        // a half are absorbed by fromJson for that half alone.
        NetworkDiagnosticsWrapper(NetworkDiagnostics(), NetworkDiagnostics())
    }
}
