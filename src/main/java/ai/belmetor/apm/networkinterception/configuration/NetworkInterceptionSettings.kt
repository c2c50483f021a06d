/*
 * Answers which network interception paths are active by combining four stored flags with the APM
 * configuration. Each flag delegates to a property from the factory, created once with its key and
 * default. Every check except keyword sanitization requires APM to be enabled. Cross-platform
 * checks go through isCpInterceptionPermitted, which lets non-cross-platform runs pass whatever
 * the flag says.
 */
package ai.belmetor.apm.networkinterception.configuration

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.configuration.PreferencePropertyFactory
import ai.belmetor.apm.di.DependencyProvider

internal class NetworkInterceptionSettings(
    private val apmConfig: ApmConfigurationProvider,
    preferencePropertyFactory: PreferencePropertyFactory,
    private val isCurrentPlatformCpProvider: DependencyProvider<Boolean>,
) : NetworkInterceptionConfiguration {

    private val keywordSanitizationFeatureProperty =
        preferencePropertyFactory.createProperty(
            "IS_KW_SANITIZATION_FEATURE_ENABLED",
            true,
        )
    private val sanitizationKeywordsProperty =
        preferencePropertyFactory.createProperty<Set<String>>(
            "SANITIZATION_KEYWORDS",
            NetworkSanitizationDefaults.keywords(),
        )
    private val networkSpansFeatureProperty =
        preferencePropertyFactory.createProperty(
            "network_spans_enabled",
            false,
        )
    private val cpNativeInterceptionProperty =
        preferencePropertyFactory.createProperty("cp_native_interception_enabled", true)

    override var keywordSanitizationFeatureEnabled: Boolean by keywordSanitizationFeatureProperty
    override var iBGSanitizationKeywords: Set<String> by sanitizationKeywordsProperty
    override var networkSpansFeatureEnabled: Boolean by networkSpansFeatureProperty
    override var cpNativeInterceptionFeatureEnabled: Boolean by cpNativeInterceptionProperty

    private val isApmEnabled: Boolean get() = apmConfig.isApmFeatureEnabled

    override fun isNonCpInterceptionActive(): Boolean = isApmEnabled && !isCurrentPlatformCpProvider()

    override fun shouldCaptureCpNetwork(): Boolean =
        isCpInterceptionPermitted(cpNativeInterceptionFeatureEnabled)

    override fun isCpNativeInterceptionActive(): Boolean = isApmEnabled && cpNativeInterceptionFeatureEnabled

    override fun isKeywordSanitizationActive(): Boolean =
        apmConfig.isNetworkSanitizationEnabled && keywordSanitizationFeatureEnabled

    /**
     * Example: with APM on, on a cross-platform run with native interception on but spans off,
     * this is false; on a non-cross-platform run it is true whatever either flag says.
     */
    override fun isNetworkSpansInterceptionActive(): Boolean =
        isCpInterceptionPermitted(cpNativeInterceptionFeatureEnabled && networkSpansFeatureEnabled)

    /**
     * Network tracing must also be enabled in the APM configuration, on top of the capture check.
     */
    override fun shouldTraceNetworkSpans(): Boolean =
        shouldCaptureCpNetwork() && apmConfig.isNetworkTracingEnabled

    override fun resetSanitizationKeywords() {
        iBGSanitizationKeywords = NetworkSanitizationDefaults.keywords()
    }

    /**
     * Turning sanitization back on also restores the default keyword set, replacing any keywords
     * set earlier.
     */
    fun enableKeywordSanitization() {
        keywordSanitizationFeatureEnabled = true
        resetSanitizationKeywords()
    }

    /**
     * Restores the defaults: sanitization on with default keywords, spans off and cross-platform
     * native interception on.
     */
    override fun reset() {
        enableKeywordSanitization()
        networkSpansFeatureEnabled = false
        cpNativeInterceptionFeatureEnabled = true
    }

    // Outside cross-platform SDKs interception is always permitted; otherwise the given flag decides.
    private fun isCpInterceptionPermitted(permitted: Boolean): Boolean =
        isApmEnabled && (!isCurrentPlatformCpProvider() || permitted)
}
