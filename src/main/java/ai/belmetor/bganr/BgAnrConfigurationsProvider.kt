/*
 * Decides whether background ANR capture is on by combining the SDK state, crash and ANR settings
 * with a locally persisted availability flag. isAvailable is read from and written to crash
 * preferences, which lets the value set by the configuration handler survive between runs.
 */
package ai.belmetor.bganr

import ai.belmetor.anr.configuration.AnrConfigurationsProvider
import ai.belmetor.commons.preferences.CrashPreferences
import ai.belmetor.crash.configurations.CrashConfigurations
import ai.belmetor.library.Belmetor

/**
 * An Implementation for checking which features are available from **BgAnr** side.
 */
internal class BgAnrConfigurationsProvider(
    private val crashesConfigurationsProvider: CrashConfigurations,
    private val anrConfigurationsProvider: AnrConfigurationsProvider,
) : BgAnrFeature {

    private val availabilityPreference = CrashPreferences.createKeyValueProperty<Boolean>(
        BgAnrAvailabilityKey.get(),
    )

    /**
     * All four must hold, and a false from an earlier check skips the later calls.
     */
    override fun isEnabled(): Boolean {
        return Belmetor.isEnabled() && crashesConfigurationsProvider.isEnabled() &&
            anrConfigurationsProvider.isAnrV2Enabled() && isAvailable
    }

    /**
     * Delegates to the preference property, so each read and write goes through CrashPreferences.
     */
    override var isAvailable by availabilityPreference

    /**
     * Reports the ANR module's availability, not this module's own flag.
     */
    override fun isAnrAvailable(): Boolean {
        return anrConfigurationsProvider.isAnrAvailable()
    }
}
