/*
 * Stores the compose-span settings as preference-backed delegated properties and combines them
 * into enable checks. Each setter writes straight to its property, while the limit getters pass
 * the stored value through LimitConstraintApplier before returning it. getEnabled requires the
 * global APM switch, the feature flag, the configured state and the custom layout flag. isEnabled
 * also requires screen loading, so it is never true when getEnabled is false.
 */
package ai.belmetor.apm.compose.compose_spans.configuration

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.configuration.PreferencePropertyFactory
import ai.belmetor.library.util.LimitConstraintApplier

internal class ComposeSpansConfigurationImpl(
    private val apmConfig: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: PreferencePropertyFactory,
    readOncePreferencePropertyFactory: PreferencePropertyFactory
) : ComposeSpansConfigurationProvider {

    private val featureEnabledProperty = preferencePropertyFactory.create(
        "key_compose_trace_feature_enabled",
        false
    )
    private var featureEnabled by featureEnabledProperty

    /**
     * Unlike the other four properties, this one comes from the second, read-once factory. Its
     * default is true, so an uncleared store reports the custom layout as enabled.
     */
    private val composeCustomLayoutBEEnabledProperty = readOncePreferencePropertyFactory.create(
        "key_compose_layout_be_enabled",
        true
    )
    private var composeCustomLayoutBEEnabled by composeCustomLayoutBEEnabledProperty

    private val screenLoadingSegmentationBeEnabledProperty = preferencePropertyFactory.create(
        "compose_screen_loading_segmentation_enabled",
        false
    )
    private var screenLoadingSegmentationBeEnabled by screenLoadingSegmentationBeEnabledProperty

    // requests limit describing the maximum number of Spans per request
    private val requestLimitProperty = preferencePropertyFactory.create(
        "key_compose_trace_request_limit",
        200
    )
    private var _requestLimit by requestLimitProperty

    // store limit describing the total maximum number of Spans allowed to store/cache
    private val storeLimitProperty = preferencePropertyFactory.create(
        "key_compose_trace_store_limit",
        1000
    )
    private var _storeLimit by storeLimitProperty

    /**
     * Held only in memory, it starts as true and reset does not touch it, so it keeps its value
     * until setConfigured changes it.
     */
    private var configured: Boolean = true

    override fun setTraceFeatureEnabled(enable: Boolean) {
        featureEnabled = enable
    }

    override fun isTraceFeatureEnabled(): Boolean = featureEnabled

    override fun setConfigured(configured: Boolean) {
        this.configured = configured
    }

    fun isConfigured(): Boolean = configured

    override fun isCustomLayoutBeEnabled(): Boolean = composeCustomLayoutBEEnabled

    override fun setScreenLoadingEnabled(enable: Boolean) {
        screenLoadingSegmentationBeEnabled = enable
    }

    override fun isScreenLoadingEnabled(): Boolean = screenLoadingSegmentationBeEnabled

    override fun setRequestLimit(limit: Int) {
        _requestLimit = limit
    }

    override fun setStoreLimit(limit: Int) {
        _storeLimit = limit
    }

    /**
     * The stored value, 200 by default, is not returned as is; the applier's constraints decide
     * the final limit.
     */
    override fun getRequestLimit(): Int {
        return limitApplier.applyConstraints(_requestLimit)
    }

    override fun getStoreLimit(): Int {
        return limitApplier.applyConstraints(_storeLimit)
    }

    override fun getEnabled(): Boolean =
        apmConfig.isApmEnabled &&
            isTraceFeatureEnabled() &&
            isConfigured() &&
            isCustomLayoutBeEnabled()

    override fun setCustomLayoutBeEnabled(enable: Boolean) {
        composeCustomLayoutBEEnabled = enable
    }

    /**
     * Screen loading alone cannot enable this: with APM off, isEnabled is false whatever the
     * screen loading flag says.
     */
    override fun isEnabled(): Boolean {
        return getEnabled() && isScreenLoadingEnabled()
    }

    /**
     * Clears all five stored properties so their defaults apply again; the in-memory configured
     * flag keeps its value.
     */
    override fun reset() {
        featureEnabledProperty.clear()
        composeCustomLayoutBEEnabledProperty.clear()
        requestLimitProperty.clear()
        storeLimitProperty.clear()
        screenLoadingSegmentationBeEnabledProperty.clear()
    }
}
