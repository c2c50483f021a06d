/*
 * Reads the "traces" object from an APM configuration JSON and writes each value into an
 * AppFlowConfigProvider. parse is the entry point: a present "traces" key goes to parseTraces, and
 * an absent key resets the provider. Any exception thrown along the way is reported and logged,
 * not rethrown.
 */
package ai.belmetor.apm.appflow.configuration

import ai.belmetor.apm.configuration.ApmConfigurationHandler
import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

/**
 * Parses the app flow ("traces") configuration.
 *
 * Configuration format: { "traces": { "enabled": true, "attributes_enabled": true, ... } }
 */
internal class AppFlowConfigParser(
    private val configurationProvider: AppFlowConfigProvider
) : ApmConfigurationHandler {

    override fun parse(configuration: JSONObject?) {
        // A null configuration returns at once and leaves stored values untouched, unlike a
        // missing "traces" key, which resets them.
        configuration ?: return

        runCatching {
            if (configuration.has("traces")) {
                parseTraces(configuration)
            } else {
                handleNullConfig()
            }
        }.onFailure {
            val message = constructErrorMessage(null, it)
            InstabugCore.reportError(it, message)
            BelmetorSDKLogger.e(
                "BELMETOR-Core",
                message,
                it
            )
        }
    }

    override fun reset() {
        configurationProvider.reset()
    }

    private fun parseTraces(configuration: JSONObject) {
        // optJSONObject yields null when "traces" holds a non-object value such as a boolean, so
        // nothing is written or reset then.
        val tracesJson = configuration.optJSONObject("traces") ?: return

        val featureEnabled = tracesJson.optBoolean("enabled", false)
        configurationProvider.setFeatureEnabled(featureEnabled)

        // A false or missing "enabled" clears every stored value, including the false just
        // written, so the sub-feature settings below are never applied.
        if (!featureEnabled) {
            reset()
            return
        }

        // Apply sub-feature configurations
        configurationProvider.setAttributesEnabled(
            tracesJson.optBoolean("attributes_enabled", true)
        )
        // Each missing key falls back to the same default the store's preference uses; for
        // example, no "limit_per_request" stores 200.
        configurationProvider.setRequestLimit(
            tracesJson.optInt("limit_per_request", 200)
        )
        configurationProvider.setStoreLimit(
            tracesJson.optInt("store_limit", 1000)
        )
        configurationProvider.setAttributesStoreLimit(
            tracesJson.optInt("store_attributes_limit", 5)
        )
        configurationProvider.setIdlingTimeThresholdMs(
            tracesJson.optInt("idling_time_threshold_ms", 60000)
        )
    }

    private fun handleNullConfig() {
        APMLogger.logSDKProtected("Can't parse app flow configurations, object is null.")
        reset()
    }
}
