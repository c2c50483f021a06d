/*
 * Turns a cached crash JSON and its upload response into CrashMetadata. The crash id comes from
 * the response body, the error name and message from a JSON string stored in the crash's title
 * field, and user attributes from a nested object. Any exception during parsing is caught and
 * reported, and the result is null.
 */
package ai.belmetor.early_crash.model

import ai.belmetor.commons.logging.getOrReportError
import ai.belmetor.commons.utils.hasRateLimitedPrefix
import ai.belmetor.crash.models.CrashMetadata
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkv2.RequestResponse
import ai.belmetor.library.util.extenstions.toMap

import org.json.JSONObject

/**
 * Maps early crash data and request response into [CrashMetadata] for syncing.
 *
 * Extracts the crash ID from the request response and parses the [JSONObject] title field
 * to extract the error object (message and name) and any user attributes.
 *
 * Always uses the "Crash" error type.
 *
 * @see CrashMetadata
 */
internal class EarlyCrashMetadataMapper : Mapper<Pair<JSONObject, RequestResponse?>, CrashMetadata?> {

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_ERROR = "error"
        private const val KEY_MESSAGE = "message"
        private const val KEY_NAME = "name"
        private const val KEY_USER_ATTRIBUTES = "user_attributes"
    }

    /**
     * Returns null when there is no response or no id, and also when any parse step throws,
     * because runCatching hands the failure to getOrReportError with null as the fallback.
     */
    override fun map(from: Pair<JSONObject, RequestResponse?>): CrashMetadata? {
        return runCatching {
            val (originalEarlyCrash, requestResponse) = from

            val id = requestResponse?.let { extractCrashId(it) }
            if (requestResponse == null || id == null) return@runCatching null

            val errorObject = parseErrorObject(originalEarlyCrash)
            val message = errorObject?.let { extractMessage(it) }
            val errorName = errorObject?.getErrorName()
            val userAttributes = extractUserAttributes(originalEarlyCrash)

            // A title with no error name gives an empty crashKey rather than null.
            CrashMetadata(
                id = id,
                crashKey = errorName.orEmpty(),
                errorType = "Crash",
                errorMessage = message,
                userAttributes = userAttributes,
                isAutoSynced = id.hasRateLimitedPrefix(),
            )
        }
            .getOrReportError(
                null,
                "Failed to map EarlyCrash to CrashMetadata",
                true,
            )
    }

    private fun extractCrashId(requestResponse: RequestResponse): String? {
        // Only a String body is parsed; any other body type gives null, and a String that is not
        // valid JSON throws, which ends in null from map.
        return when (val body = requestResponse.getResponseBody()) {
            is String -> JSONObject(body).getStringOrNull(KEY_ID)
            else -> null
        }
    }

    private fun parseErrorObject(earlyCrashJson: JSONObject): JSONObject? {
        // The title is itself JSON text, so it is parsed a second time; e.g.
        // "{\"error\":{\"name\":\"E\",\"message\":\"m\"}}" yields name E and message m.
        return earlyCrashJson.getStringOrNull(KEY_TITLE)
            ?.let { JSONObject(it) }
            ?.optJSONObject(KEY_ERROR)
    }

    private fun extractMessage(errorObject: JSONObject): String? {
        return errorObject.getStringOrNull(KEY_MESSAGE)
    }

    private fun JSONObject.getErrorName(): String? {
        return getStringOrNull(KEY_NAME)
    }

    private fun extractUserAttributes(earlyCrashJson: JSONObject): Map<String, String>? {
        // Every attribute value is turned into its string form, so numbers and booleans arrive as
        // text.
        return earlyCrashJson.optJSONObject(KEY_USER_ATTRIBUTES)
            ?.toMap()
            ?.mapValues { it.value.toString() }
    }

    /**
     * A missing key gives null instead of the JSONException that getString throws.
     */
    private fun JSONObject.getStringOrNull(key: String): String? {
        return runCatching { getString(key) }.getOrNull()
    }
}
