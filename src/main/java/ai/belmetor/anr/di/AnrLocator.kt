/*
 * Wires up the ANR module's dependencies. The configuration store and the ANR settings are each
 * created lazily, once, on first access. The registry and screenshot directory are taken from
 * CommonsLocator on every read. The early-ANR handler is built from the shared settings.
 */
package ai.belmetor.anr.di

import ai.belmetor.anr.configuration.AnrConfigurationStore
import ai.belmetor.anr.configuration.AnrConfigurationsProvider
import ai.belmetor.anr.configuration.AnrDefaultSettings
import ai.belmetor.anr.early_anr.EarlyAnrHandler
import ai.belmetor.anr.early_anr.EarlyAnrReporter
import ai.belmetor.commons.DefaultIncidentInfoProvider
import ai.belmetor.commons.DetectorsListenersRegistry
import ai.belmetor.commons.configurations.ReproConfigurationsListener
import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.library.SpansCacheDirectory
import ai.belmetor.library.visualusersteps.ReproConfigurationsProvider

internal object AnrLocator {
    /**
     * Exposed only as a ReproConfigurationsListener, so callers can deliver configuration updates
     * but cannot read the store through this property.
     */
    val commonsConfigurations: ReproConfigurationsListener by lazy {
        AnrConfigurationStore()
    }

    @JvmStatic
    val anrConfigurations: AnrConfigurationsProvider by lazy {
        AnrDefaultSettings()
    }

    @JvmStatic
    val detectorsListenersRegistry: DetectorsListenersRegistry
        get() = CommonsLocator.detectorsListenersRegistry

    /**
     * Returns the same lazy AnrDefaultSettings instance as anrConfigurations, so both views share
     * one settings object.
     */
    @JvmStatic
    val reproConfigurationsProvider: ReproConfigurationsProvider
        get() = anrConfigurations

    @JvmStatic
    val reproScreenshotsCacheDir: SpansCacheDirectory
        get() = CommonsLocator.reproScreenshotsCacheDir

    /**
     * Each call builds a new reporter, but every reporter shares the single lazily created
     * anrConfigurations.
     */
    fun createEarlyAnrHandler(): EarlyAnrHandler {
        return EarlyAnrReporter(
            configurationsProvider = anrConfigurations,
            infoExtractor = DefaultIncidentInfoProvider(),
        )
    }
}
