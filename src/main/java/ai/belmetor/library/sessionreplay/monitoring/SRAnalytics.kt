/*
 * Holds per-session replay counters, drop counts, error strings and capture settings, and converts
 * them to and from a JSONObject with one shared set of keys. toJson writes every field, and
 * SRAnalyticsParser reads them back. The parser requires the session id and leaves the default for
 * any other key that is absent. Both sides catch exceptions and return null instead of throwing.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.JsonCacheable
import ai.belmetor.library.util.extenstions.toMutableStringSet
import org.json.JSONArray
import org.json.JSONObject

/**
 * Counters and flags are vars and errors is a mutable set, so one instance can be updated in
 * place; a repeated error message is stored only once.
 */
data class SRAnalytics(
    val sessionId: String,
    var ibgLogsCount: Long = 0,
    var networkLogsCount: Long = 0,
    var userStepsCount: Long = 0,
    var screenshotsMetadataCount: Long = 0,
    var screenshotsCount: Long = 0,
    var samplingDrops: Long = 0,
    var sessionStorageViolationDrops: Long = 0,
    var screenshotsStorageViolationDrops: Long = 0,
    var aggregateStorageViolation: Boolean = false,
    val errors: MutableSet<String> = mutableSetOf(),
    var isSDKSampled: Boolean = false,
    var screenshotQuality: Int? = null,
    var capturingMode: Int? = null,
) : JsonCacheable {

    /**
     * Any exception while building yields null rather than a partial object.
     */
    override fun toJson(): JSONObject? = runCatching {
        JSONObject().apply {
            put(KEY_SESSION_ID, sessionId)
            put(KEY_IBG_LOGS_COUNT, ibgLogsCount)
            put(KEY_NETWORK_LOGS_COUNT, networkLogsCount)
            put(KEY_USER_STEPS_COUNT, userStepsCount)
            put(KEY_SCREENSHOTS_METADATA_COUNT, screenshotsMetadataCount)
            put(KEY_SCREENSHOTS_COUNT, screenshotsCount)
            put(KEY_SAMPLING_DROPS, samplingDrops)
            put(KEY_SESSION_STORAGE_VIOLATION_DROPS, sessionStorageViolationDrops)
            put(KEY_SCREENSHOTS_STORAGE_VIOLATION_DROPS, screenshotsStorageViolationDrops)
            put(KEY_AGGREGATE_STORAGE_VIOLATION, aggregateStorageViolation)
            // Errors become a JSON array of strings; an empty set writes an empty array.
            put(KEY_ERRORS, JSONArray(errors))
            put(KEY_SDK_SAMPLED, isSDKSampled)
            // With org.json, putting a null value removes the key, so a null quality or mode is
            // simply absent and the parser leaves it null on read.
            put(KEY_SCREENSHOT_QUALITY, screenshotQuality)
            put(KEY_CAPTURING_MODE, capturingMode)
        }
    }.getOrNull()

    object SRAnalyticsParser {
        fun fromJson(json: JSONObject): SRAnalytics? = runCatching {
            // Stays null unless session_id is present; every later assignment goes through ?., so
            // input without it returns null even if all other keys exist.
            var analytics: SRAnalytics? = null
            if (json.has(KEY_SESSION_ID)) {
                // optString yields the value as text, so a numeric id such as 42 becomes "42".
                val sessionId = json.optString(KEY_SESSION_ID)
                analytics = SRAnalytics(sessionId)
            }
            // Each has-check keeps the constructor default for a missing key; optLong returns 0
            // for a value that cannot be read as a number.
            if (json.has(KEY_IBG_LOGS_COUNT)) {
                analytics?.ibgLogsCount = json.optLong(KEY_IBG_LOGS_COUNT)
            }
            if (json.has(KEY_NETWORK_LOGS_COUNT)) {
                analytics?.networkLogsCount = json.optLong(KEY_NETWORK_LOGS_COUNT)
            }
            if (json.has(KEY_USER_STEPS_COUNT)) {
                analytics?.userStepsCount = json.optLong(KEY_USER_STEPS_COUNT)
            }
            if (json.has(KEY_SCREENSHOTS_METADATA_COUNT)) {
                analytics?.screenshotsMetadataCount = json.optLong(KEY_SCREENSHOTS_METADATA_COUNT)
            }
            if (json.has(KEY_SCREENSHOTS_COUNT)) {
                analytics?.screenshotsCount = json.optLong(KEY_SCREENSHOTS_COUNT)
            }
            if (json.has(KEY_SAMPLING_DROPS)) {
                analytics?.samplingDrops = json.optLong(KEY_SAMPLING_DROPS)
            }
            if (json.has(KEY_SESSION_STORAGE_VIOLATION_DROPS)) {
                analytics?.sessionStorageViolationDrops =
                    json.optLong(KEY_SESSION_STORAGE_VIOLATION_DROPS)
            }
            if (json.has(KEY_SCREENSHOTS_STORAGE_VIOLATION_DROPS)) {
                analytics?.screenshotsStorageViolationDrops =
                    json.optLong(KEY_SCREENSHOTS_STORAGE_VIOLATION_DROPS)
            }
            if (json.has(KEY_AGGREGATE_STORAGE_VIOLATION)) {
                analytics?.aggregateStorageViolation =
                    json.optBoolean(KEY_AGGREGATE_STORAGE_VIOLATION)
            }
            // No has-check is needed here: optJSONArray gives null for a missing or non-array
            // value, and a null conversion adds nothing.
            json.optJSONArray(KEY_ERRORS)?.let { errors ->
                analytics?.errors?.addAll(errors.toMutableStringSet() ?: mutableSetOf())
            }
            if (json.has(KEY_SDK_SAMPLED)) {
                analytics?.isSDKSampled = json.optBoolean(KEY_SDK_SAMPLED)
            }
            if (json.has(KEY_SCREENSHOT_QUALITY)) {
                analytics?.screenshotQuality = json.optInt(KEY_SCREENSHOT_QUALITY)
            }
            if (json.has(KEY_CAPTURING_MODE)) {
                analytics?.capturingMode = json.optInt(KEY_CAPTURING_MODE)
            }
            analytics
        }.getOrElse { null }
    }

    /**
     * These names are used by both toJson and the parser; changing one stops previously written
     * JSON from being read back into that field.
     */
    companion object {
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_IBG_LOGS_COUNT = "ibg_logs_count"
        private const val KEY_NETWORK_LOGS_COUNT = "network_logs_count"
        private const val KEY_USER_STEPS_COUNT = "user_steps_count"
        private const val KEY_SCREENSHOTS_METADATA_COUNT = "screenshots_metadata_count"
        private const val KEY_SCREENSHOTS_COUNT = "screenshots_count"
        private const val KEY_SAMPLING_DROPS = "sampling_drops"
        private const val KEY_SESSION_STORAGE_VIOLATION_DROPS = "session_storage_violation_drops"
        private const val KEY_SCREENSHOTS_STORAGE_VIOLATION_DROPS =
            "screenshots_storage_violation_drops"
        private const val KEY_AGGREGATE_STORAGE_VIOLATION = "aggregate_storage_violation"
        private const val KEY_ERRORS = "errors"
        private const val KEY_SDK_SAMPLED = "sdk_sampled"
        private const val KEY_SCREENSHOT_QUALITY = "screenshot_quality"
        private const val KEY_CAPTURING_MODE = "capturing_mode"
    }
}
