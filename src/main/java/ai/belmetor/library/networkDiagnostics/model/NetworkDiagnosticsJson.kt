/*
 * Converts diagnostics to and from a flat JSON object keyed date (epoch milliseconds),
 * success_count and fail_count, and sums the two counts.
 */
package ai.belmetor.library.networkDiagnostics.model

import java.util.Date
import org.json.JSONException
import org.json.JSONObject

// Malformed JSON yields empty diagnostics instead of an error.
fun String.fromJson(): NetworkDiagnostics {
    return try {
        val jsonObject = JSONObject(this)
        NetworkDiagnostics(
            date = Date(jsonObject.getLong("date")),
            successCount = jsonObject.getInt("success_count"),
            failCount = jsonObject.getInt("fail_count"),
        )
    } catch (jsonException: JSONException) {
        // A missing key also throws JSONException, so a single absent field resets all three, and
        // the date becomes the current one instead of the stored one.
        NetworkDiagnostics()
    }
}

fun NetworkDiagnostics.toJson(): String {
    val jsonObject = JSONObject()
    jsonObject.put("date", date.time)
    jsonObject.put("success_count", successCount)
    jsonObject.put("fail_count", failCount)
    return jsonObject.toString()
}

/**
 * Example: 3 successes and 2 fails give 5.
 */
fun NetworkDiagnostics.getTotalCount() = successCount + failCount
