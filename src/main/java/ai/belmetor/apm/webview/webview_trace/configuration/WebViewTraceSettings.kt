/*
 * Keeps WebView trace settings in preference-backed properties that the configuration parser
 * writes and the tracing code reads. Each setting has a property made by PreferencePropertyFactory
 * and a delegated var over it. The limits are handed out only after LimitConstraintApplier has
 * processed them. enabled combines the APM and UI trace switches, the stored feature flag and an
 * in-memory ready flag, so any one of them being false turns tracing off.
 */
package ai.belmetor.apm.webview.webview_trace.configuration

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.configuration.PreferencePropertyFactory
import ai.belmetor.library.util.LimitConstraintApplier

internal class WebViewTraceSettings(
    private val apmConfig: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: PreferencePropertyFactory,
) : WebViewConfigurations {
    /**
     * Kept as fields as well as delegates so that reset can call clear on each one.
     */
    private val featureEnabledPref =
        preferencePropertyFactory.create(key = KEY_IS_FEATURE_ENABLED, defaultValue = false)

    /**
     * These defaults match the parser's fallbacks, so values read before any config is parsed
     * match a config that omits the key.
     */
    private val requestLimitPref =
        preferencePropertyFactory.create(key = KEY_REQUEST_LIMIT, defaultValue = 200)

    private val storeLimitPref =
        preferencePropertyFactory.create(key = KEY_STORE_LIMIT, defaultValue = 1000)

    private val callbackThresholdPref =
        preferencePropertyFactory.create(
            key = KEY_MAX_CALLBACK_THRESHOLD,
            defaultValue = 2000,
        )

    private val partialEnabledPref =
        preferencePropertyFactory.create(key = KEY_PARTIAL_ENABLED, defaultValue = false)

    private val partialPercentagePref =
        preferencePropertyFactory.create(key = KEY_PARTIAL_PERCENTAGE, defaultValue = 0.75f)

    private var _requestLimit by requestLimitPref
    private var _storeLimit by storeLimitPref
    private var featureEnabled by featureEnabledPref
    private var maxCallbackThresholdMs by callbackThresholdPref
    private var partialViewEnabled by partialEnabledPref
    private var partialViewPercentage by partialPercentagePref
    /**
     * Lives in memory only: it starts true for each instance, reset does not touch it, and only
     * setReady changes it.
     */
    private var ready = true

    private fun setRequestLimit(value: Int) {
        _requestLimit = value
    }

    private fun setStoreLimit(value: Int) {
        _storeLimit = value
    }

    private fun getRequestLimit(): Int = _requestLimit

    private fun getStoreLimit(): Int = _storeLimit

    override fun updateFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    override fun isFeatureEnabled(): Boolean = featureEnabled

    /**
     * limitApplier runs on each read, so the stored limit is returned only after its constraints
     * are applied.
     */
    override fun getConstrainedStoreLimit(): Int = limitApplier.applyConstraints(getStoreLimit())

    override fun isPartialEnabled(): Boolean = partialViewEnabled

    /**
     * All four must hold. For example, with the feature flag true, setReady(false) or UI traces
     * turned off in APM still give false.
     */
    override val enabled: Boolean
        get() = apmConfig.isApmEnabled() && apmConfig.isUiTraceEnabled() && isFeatureEnabled() && isReady()

    fun isReady(): Boolean = ready

    override fun reset() {
        featureEnabledPref.clear()
        requestLimitPref.clear()
        storeLimitPref.clear()
        callbackThresholdPref.clear()
        partialEnabledPref.clear()
        partialPercentagePref.clear()
    }

    override fun updateRequestLimit(limit: Int) {
        setRequestLimit(limit)
    }

    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * The value is in milliseconds, matching the max_callback_threshold_ms key that the parser
     * reads.
     */
    override fun setMaxCallbackThreshold(value: Int) {
        maxCallbackThresholdMs = value
    }

    override fun getPartialPercentage(): Float = partialViewPercentage

    override fun getMaxCallbackThreshold(): Int = maxCallbackThresholdMs

    override fun getConstrainedRequestLimit(): Int = limitApplier.applyConstraints(getRequestLimit())

    override fun updateStoreLimit(limit: Int) = setStoreLimit(limit)

    override fun setPartialEnabled(enabled: Boolean) {
        partialViewEnabled = enabled
    }

    override fun setPartialPercentage(percentage: Float) {
        // Stored as given with no range check; the parser passes the partial_percentage value,
        // which is 0.75 when the key is absent.
        partialViewPercentage = percentage
    }

    companion object {
        private const val KEY_IS_FEATURE_ENABLED = "key_web_view_trace_feature_enabled"

        private const val KEY_REQUEST_LIMIT = "key_web_view_trace_request_limit"

        private const val KEY_STORE_LIMIT = "key_web_view_trace_store_limit"

        private const val KEY_MAX_CALLBACK_THRESHOLD = "key_web_view_trace_max_callback_threshold"

        private const val KEY_PARTIAL_ENABLED = "key_web_view_trace_partial_feature_enabled"

        private const val KEY_PARTIAL_PERCENTAGE = "key_web_view_trace_partial_view_percentage"
    }
}
