package ai.belmetor.apm.configuration

import org.json.JSONObject

/**
 * APM settings from the backend's features configuration ("apm" object).
 */
class ApmConfigurationProvider {
    @Volatile
    var isNetworkInterceptionEnabled: Boolean = false
        private set

    @Volatile
    var isScreenLoadingEnabled: Boolean = false
        private set

    @Volatile
    var isUiTraceEnabled: Boolean = false
        private set

    fun parse(featuresResponse: JSONObject) {
        val apm = featuresResponse.optJSONObject("apm")
        isNetworkInterceptionEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("network_enabled", false)
        isScreenLoadingEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("screen_loading_enabled", false)
        isUiTraceEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("ui_traces_enabled", false)
    }
}
