/*
 * Reads the ui.webviews object of an APM configuration JSON into a WebViewConfigurations store.
 * The enabled flag is saved first. When it is true, the limits and partial settings are written;
 * when it is false, or the object is missing, the store is reset. Exceptions while applying are
 * reported and logged, not thrown.
 */
package ai.belmetor.apm.webview.webview_trace.configuration

import ai.belmetor.apm.configuration.ApmConfigurationHandler
import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

import org.json.JSONObject

internal class WebViewTraceConfigParser(
    private val configurationProvider: WebViewConfigurations,
) : ApmConfigurationHandler {
    override fun parse(config: JSONObject?) {
        config
            ?.optJSONObject("ui")
            ?.optJSONObject("webviews")
            .let { webView ->
                webView?.run {
                    try {
                        applyEnabledState()
                    } catch (e: Throwable) {
                        val errorMsg = constructErrorMessage(null, e)
                        InstabugCore.reportError(e, errorMsg)
                        BelmetorSDKLogger.e("BELMETOR-Core", errorMsg, e)
                    }
                } ?: onMissingWebViews()
            }
    }

    private fun JSONObject.applyValues() {
        configurationProvider.apply {
            // Absent keys fall back to defaults. For example, a webviews object with only enabled
            // true stores limits 200 and 1000, a threshold of 2000 ms, partial off and a
            // percentage of 0.75.
            updateRequestLimit(optInt("limit_per_request", 200))
            updateStoreLimit(optInt("store_limit", 1000))
            setMaxCallbackThreshold(optInt("max_callback_threshold_ms", 2000))
            setPartialEnabled(optBoolean("partial_enabled", false))
            setPartialPercentage(optDouble("partial_percentage", 0.75).toFloat())
        }
    }

    private fun JSONObject.applyEnabledState() {
        optBoolean("enabled", false).also {
            configurationProvider.updateFeatureEnabled(it)
            if (it) {
                applyValues()
            } else {
                reset()
            }
        }
    }

    override fun reset() {
        configurationProvider.reset()
    }

    private fun onMissingWebViews() {
        APMLogger.logSDKProtected("Can't parse WebViews configurations, object is null.")
        reset()
    }
}
