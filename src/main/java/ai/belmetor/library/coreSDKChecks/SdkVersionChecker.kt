package ai.belmetor.library.coreSDKChecks

import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.settings.SettingsManager

internal class SdkVersionChecker(
    private val settingsManager: SettingsManager?
) {
    fun checkSdkVersion(inputSdkVersion: String) {
        // Both checks and the version update are skipped when settingsManager is null.
        settingsManager?.let {// run only if settingsManager instance is not null
            // notify SDK version changed if lastSDkVersion exists and it's different from
            // the input sdk version
            if (it.lastSDKVersion != null && it.lastSDKVersion != inputSdkVersion) {
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.SdkVersionChanged)
            }
            // update current sdk version
            it.setCurrentSDKVersion(inputSdkVersion)
        }
    }
}
