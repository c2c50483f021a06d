/*
 * Supplies crash repro feature flags. The screenshots-available flag is stored through a
 * preferences-backed delegate, while the SDK flags are kept only in memory. The effective getters
 * combine these flags with live checks of crash reporting and the REPRO_STEPS feature, so their
 * values are recomputed on each read.
 */
package ai.belmetor.commons.configurations

import ai.belmetor.commons.preferences.CrashPreferences
import ai.belmetor.commons.preferences.PreferencesPropertyFactory
import ai.belmetor.crash.utils.CrashReportingUtility
import ai.belmetor.library.core.InstabugCore

internal class DefaultConfigurationsProvider : ConfigurationsProvider {

    private val reproScreenshotsAvailableDelegate =
        PreferencesPropertyFactory.createKeyValueProperty(CrashPreferences.getInstance())

    private fun isCrashReportingEnabled() = CrashReportingUtility.isCrashReportingEnabled()

    private fun isReproStepsFeatureAvailable() =
        InstabugCore.isFeatureAvailable("REPRO_STEPS")

    override var isReproScreenshotsAvailable: Boolean by reproScreenshotsAvailableDelegate

    override val reproProxyAuthId: Int = 4

    override var userIdentificationEnabled: Boolean = true

    /**
     * This is true only when all four conditions hold. For example, while the SDK screenshots flag
     * keeps its default of false, the result stays false whatever the backend sent.
     */
    override val isReproScreenshotsEnabled: Boolean
        get() = isReproScreenShotsEnabledSDK && isReproScreenshotsAvailable &&
            isReproStepsFeatureAvailable() && isCrashReportingEnabled()

    override val isReproStepsEnabled: Boolean
        get() = isReproStepsEnabledSDK && isCrashReportingEnabled()

    private var reproStepsEnabledSDKFlag: Boolean = true
    override var isReproStepsEnabledSDK: Boolean
        get() = reproStepsEnabledSDKFlag
        set(value) {
            reproStepsEnabledSDKFlag = value
        }
    /**
     * This starts as false, unlike the steps flag, so screenshots stay off until a caller sets it.
     */
    private var reproScreenShotsEnabledSDKFlag: Boolean = false
    override var isReproScreenShotsEnabledSDK: Boolean
        get() = reproScreenShotsEnabledSDKFlag
        set(value) {
            reproScreenShotsEnabledSDKFlag = value
        }
}
