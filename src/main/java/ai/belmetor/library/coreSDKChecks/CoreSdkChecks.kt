/*
 * Runs the SDK start-up checks in a fixed order: first the app token, then the secondary check
 * with the given code, then the SDK version. All three checks share one settings manager, which
 * may be null.
 */
package ai.belmetor.library.coreSDKChecks

import ai.belmetor.library.settings.SettingsManager

internal class CoreSdkChecks internal constructor(
    private val settingsManager: SettingsManager? = SettingsManager.getInstance()
) {

    /**
     * Built on the first runChecks call and reused after that.
     */
    private val appTokenChecker: AppTokenChecker by lazy {
        AppTokenChecker(settingsManager)
    }

    private val secondaryChecker: SecondaryChecker by lazy {
        SecondaryChecker(settingsManager)
    }

    private val sdkVersionChecker: SdkVersionChecker by lazy {
        SdkVersionChecker(settingsManager)
    }

    fun runChecks(code: Int, sdkVersion: String) {
        appTokenChecker.checkAppToken()
        secondaryChecker.check(code)
        sdkVersionChecker.checkSdkVersion(sdkVersion)
    }
}
