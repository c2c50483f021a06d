/*
 * Turns the remote APM configuration JSON into compose-span settings held by
 * ComposeSpansConfigurationProvider. parseConfiguration looks for a "composables" object. A
 * missing key, or a false or absent "enabled" flag, resets the provider to its defaults, while an
 * enabled object writes the layout, screen-loading and limit values in turn. Any exception during
 * parsing is caught and reported instead of being thrown to the caller.
 */
package ai.belmetor.apm.compose.compose_spans.configuration

import ai.belmetor.apm.configuration.ApmConfigurationHandler
import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class ComposeSpansConfigurationHandler(
    private val composeConfigurationProvider: ComposeSpansConfigurationProvider
) : ApmConfigurationHandler {

    override fun reset() {
        composeConfigurationProvider.reset()
    }

    /**
     * A null configuration does nothing and leaves stored values untouched, unlike a non-null
     * object without "composables", which resets them.
     */
    override fun parseConfiguration(configuration: JSONObject?) {
        configuration?.let {
            runCatching {
                if (configuration.has("composables")) {
                    parseComposables(jsonObject = configuration)
                } else {
                    handleNullConfiguration()
                }
            }.onFailure { throwable ->
                // report parsing failures without interrupting the caller
                val message = constructErrorMessage(null, throwable)
                InstabugCore.reportError(throwable, message)
                BelmetorSDKLogger.e("BELMETOR-Core", message, throwable)
            }
        }
    }

    private fun parseComposables(jsonObject: JSONObject) {
        jsonObject.optJSONObject("composables")?.let {
            // An object without "enabled" counts as disabled, so false is stored and then every
            // value is cleared.
            val isENabled = it.optBoolean("enabled", false)
            composeConfigurationProvider.setTraceFeatureEnabled(isENabled)
            if (!isENabled) { // if the feature is disabled, reset the configurations and return as no need to parse the rest of the configurations
                reset()
                return
            }
            applyConfiguration(it)
        }
    }

    private fun applyConfiguration(configuration: JSONObject) {
        composeConfigurationProvider.apply {
            // Defaults differ per key: the custom layout flag falls back to true, screen loading
            // to false, and the two limits to 200 and 1000.
            setCustomLayoutBeEnabled(
                configuration.optBoolean("custom_ibg_compose_layout_enabled", true)
            )
            setScreenLoadingEnabled(
                configuration.optBoolean("screen_loading_enabled", false)
            )
            setRequestLimit(configuration.optInt("limit_per_request", 200))
            setStoreLimit(configuration.optInt("store_limit", 1000))
        }
    }

    private fun handleNullConfiguration() {
        APMLogger.logSDKProtected("Can't parse compose spans configurations, object is null.")
        reset()
    }
}
