/*
 * Builds CrashMetadata from either an ANR incident or a crash report by parsing the stored JSON,
 * reading fields from its error object, and choosing a display name from the incident type. Both
 * paths set the rate-limited flag from the id through hasRateLimitedPrefix.
 */
package ai.belmetor.commons.metadata

import ai.belmetor.anr.model.AnrIncident
import ai.belmetor.commons.models.Incident
import ai.belmetor.commons.utils.hasRateLimitedPrefix
import ai.belmetor.commons.utils.toUserAttributesMap
import ai.belmetor.crash.models.CrashMetadata
import ai.belmetor.crash.models.CrashReport

import org.json.JSONObject

internal class CrashMetadataFactory : CrashMetadataConverter {

    private fun extractError(json: JSONObject): JSONObject? =
        json.optJSONObject(KEY_ERROR)

    private fun extractException(json: JSONObject): String =
        json.optString(KEY_EXCEPTION)

    private fun extractMessage(json: JSONObject): String =
        json.optString(KEY_MESSAGE)

    private fun extractName(json: JSONObject): String =
        json.optString(KEY_NAME)

    /**
     * Only the two crash types get custom labels; every other type, including ANR and BG_ANR,
     * falls back to its own name.
     */
    private fun toDisplayName(type: Incident.Type): String = when (type) {
        Incident.Type.NonFatalCrash -> DISPLAY_NON_FATAL
        Incident.Type.FatalCrash -> DISPLAY_CRASH
        else -> type.name
    }

    override fun toCrashMetadata(anr: AnrIncident): CrashMetadata {
        // A malformed anrData string makes the JSONObject constructor throw, and nothing here
        // catches it; missing data leaves errorJson null.
        val errorJson = anr.anrData?.let { extractError(JSONObject(it)) }
        val details = errorJson
            ?.let(::extractException)
            ?.takeIf { it.isNotBlank() }
            ?: DEFAULT_ANR_DETAILS

        val state = anr.state
        // A null state, or any status other than foreground, counts as a background ANR.
        val type = if (state?.getAppStatus() == "foreground") Incident.Type.ANR else Incident.Type.BG_ANR
        return CrashMetadata(
            anr.temporaryServerToken,
            ANR_ERROR,
            toDisplayName(type),
            details,
            anr.state?.toUserAttributesMap(),
            hasRateLimitedPrefix(anr.temporaryServerToken),
        )
    }

    override fun toCrashMetadata(crash: CrashReport): CrashMetadata {
        val validId = crash.crashId.toString()
        val errorJson = crash.crashData?.let { extractError(JSONObject(it)) }
        // Unlike the ANR path, details stay null when there is no error object, while a missing
        // message key gives an empty string.
        val details = errorJson?.run { extractMessage(this) }
        val name = errorJson?.let(::extractName) ?: ""
        return CrashMetadata(
            validId,
            name,
            toDisplayName(crash.type),
            details,
            crash.state?.toUserAttributesMap(),
            hasRateLimitedPrefix(validId),
        )
    }

    companion object {
        private const val KEY_ERROR = "error"
        private const val KEY_EXCEPTION = "exception"
        private const val KEY_MESSAGE = "message"
        private const val KEY_NAME = "name"
        private const val ANR_ERROR = "ANRError"
        private const val DISPLAY_NON_FATAL = "Non-Fatal"
        private const val DISPLAY_CRASH = "Crash"
        private const val DEFAULT_ANR_DETAILS = "Application Not Responding for at least 5000 ms."
    }
}
