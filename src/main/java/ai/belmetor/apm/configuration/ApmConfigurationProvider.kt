package ai.belmetor.apm.configuration

import org.json.JSONObject

/**
 * APM settings from the backend's features configuration ("apm" object).
 */
class ApmConfigurationProvider {
    @Volatile
    var isApmEnabled: Boolean = false
        private set

    @Volatile
    var isNetworkInterceptionEnabled: Boolean = false
        private set

    @Volatile
    var isScreenLoadingEnabled: Boolean = false
        private set

    @Volatile
    var isUiTraceEnabled: Boolean = false
        private set

    /** The most UI traces kept for one session; older ones are dropped. */
    @Volatile
    var maxUiTracesPerSession: Int = DEFAULT_UI_TRACES_PER_SESSION
        private set

    /** How long, in seconds, a UI trace is kept before it is dropped unsent. */
    @Volatile
    var uiTraceExpirationTime: Long = DEFAULT_UI_TRACE_EXPIRATION_SECONDS
        private set

    fun parse(featuresResponse: JSONObject) {
        val apm = featuresResponse.optJSONObject("apm")
        isApmEnabled = apm != null && apm.optBoolean("enabled", false)
        isNetworkInterceptionEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("network_enabled", false)
        isScreenLoadingEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("screen_loading_enabled", false)
        isUiTraceEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("ui_traces_enabled", false)
        maxUiTracesPerSession = apm?.optInt("ui_traces_limit_per_session", DEFAULT_UI_TRACES_PER_SESSION)
            ?: DEFAULT_UI_TRACES_PER_SESSION
        uiTraceExpirationTime = apm?.optLong("ui_traces_expiration_seconds", DEFAULT_UI_TRACE_EXPIRATION_SECONDS)
            ?: DEFAULT_UI_TRACE_EXPIRATION_SECONDS
    }

    private companion object {
        const val DEFAULT_UI_TRACES_PER_SESSION = 200
        const val DEFAULT_UI_TRACE_EXPIRATION_SECONDS = 7 * 24 * 60 * 60L
    }
}
