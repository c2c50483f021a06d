package ai.belmetor.apm.configuration

import org.json.JSONObject

/**
 * APM settings from the backend's features configuration ("apm" object).
 */
class ApmConfigurationProvider {
    @Volatile
    var isNetworkInterceptionEnabled: Boolean = false
        private set

    fun parse(featuresResponse: JSONObject) {
        val apm = featuresResponse.optJSONObject("apm")
        isNetworkInterceptionEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("network_enabled", false)
    }
}
