/*
 * Persists the app flow settings in preference-backed properties and serves them back to the
 * feature. Each setter writes through a delegated property to its preference key, and each getter
 * reads it back. On read, the request and store limits also pass through the
 * LimitConstraintApplier. enabled combines the APM master switch with the stored feature flag, and
 * reset clears all six preferences.
 */
package ai.belmetor.apm.appflow.configuration

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.configuration.PreferencePropertyFactory
import ai.belmetor.library.util.LimitConstraintApplier

/**
 * Stores and provides app flow configuration values, applying limit constraints
 * to the request and store limits.
 *
 * Reads master kill switch from [ApmConfigurationProvider] and feature toggle from
 * SharedPreferences. Provides access to all feature configuration values.
 *
 * @param apmConfiguration Provides the master APM kill switch used by [enabled].
 * @param limitApplier Applies constraints to the request and store limits.
 * @param preferencePropertyFactory Factory for creating preference properties.
 */
internal class AppFlowConfigStore(
    private val apmConfiguration: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: PreferencePropertyFactory
) : AppFlowConfigProvider {

    /**
     * This is true only when both the APM master switch and the stored feature flag are on, so a
     * stored true with APM disabled still yields false.
     */
    override val enabled: Boolean
        get() = apmConfiguration.isApmEnabled && isFeatureEnabled()

    /**
     * Each preference is created with a default matching the parser's fallback for the same JSON
     * key, for example 1000 for "store_limit" and 60000 for "idling_time_threshold_ms".
     */
    private val featureEnabledPref = preferencePropertyFactory
        .create("key_app_flows_feature_enabled", false)

    private val attributesEnabledPref = preferencePropertyFactory
        .create("key_app_flow_attributes_enabled", true)

    private val requestLimitPref = preferencePropertyFactory
        .create("key_app_flows_request_limit", 200)

    private val storeLimitPref = preferencePropertyFactory
        .create("key_app_flows_store_limit", 1000)

    private val attributesStoreLimitPref = preferencePropertyFactory
        .create("key_app_flow_attributes_store_limit", 5)

    private val idlingTimeThresholdMsPref = preferencePropertyFactory
        .create("key_app_flows_idling_time_threshold_ms", 60000)

    /**
     * These properties delegate get and set to the preference objects above. The setters below
     * assign them as given, with no range checks.
     */
    private var storedFeatureEnabled: Boolean by featureEnabledPref

    private var storedAttributesEnabled: Boolean by attributesEnabledPref

    private var storedRequestLimit: Int by requestLimitPref

    private var storedStoreLimit: Int by storeLimitPref

    private var storedAttributesStoreLimit: Int by attributesStoreLimitPref

    private var storedIdlingTimeThresholdMs: Int by idlingTimeThresholdMsPref

    override fun setFeatureEnabled(enabled: Boolean) {
        storedFeatureEnabled = enabled
    }

    override fun setRequestLimit(limit: Int) {
        storedRequestLimit = limit
    }

    override fun setStoreLimit(limit: Int) {
        storedStoreLimit = limit
    }

    override fun setAttributesEnabled(enabled: Boolean) {
        storedAttributesEnabled = enabled
    }

    override fun setAttributesStoreLimit(limit: Int) {
        storedAttributesStoreLimit = limit
    }

    override fun setIdlingTimeThresholdMs(thresholdMs: Int) {
        storedIdlingTimeThresholdMs = thresholdMs
    }

    override fun isFeatureEnabled(): Boolean = storedFeatureEnabled

    override fun isAttributesEnabled(): Boolean = storedAttributesEnabled

    /**
     * Only the request and store limits are constrained, and only on read. The raw value stays
     * stored, so every call applies the constraints again to what the parser wrote.
     */
    override fun getRequestLimit(): Int = limitApplier.applyConstraints(storedRequestLimit)

    override fun getStoreLimit(): Int = limitApplier.applyConstraints(storedStoreLimit)

    /**
     * The attributes store limit and idling threshold are returned exactly as stored, without
     * passing through limitApplier.
     */
    override fun getAttributesStoreLimit(): Int = storedAttributesStoreLimit

    override fun getIdlingTimeThresholdMs(): Int = storedIdlingTimeThresholdMs

    /**
     * This clears each of the six preferences, the feature flag among them. The parser calls it
     * both when "traces" is missing and when the feature is turned off.
     */
    override fun reset() {
        featureEnabledPref.clear()
        attributesEnabledPref.clear()
        requestLimitPref.clear()
        storeLimitPref.clear()
        attributesStoreLimitPref.clear()
        idlingTimeThresholdMsPref.clear()
    }
}
