package ai.belmetor.library.coreSDKChecks

import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.settings.SettingsManager

internal class AppTokenChecker(
    private val settingsManager: SettingsManager?
) {
    /**
     * Check the app token with the last saved app token in the SDK
     * If it's different, notify the subscribers.
     */
    fun checkAppToken() {
        settingsManager?.let {
            val savedAppToken = it.savedAppToken
            // A first-time token is only stored; no change event is posted.
            if (savedAppToken.isNullOrBlank()) {
                // Set the first app token
                it.setSavedAppToken(it.appToken)
            } else if (it.savedAppToken != it.appToken) {
                // app token is changed
                updateSavedAppToken()
            }
        }
    }

    /**
     * The new token is saved before AppTokenChanged is posted, so subscribers that read the saved
     * token see the new one.
     */
    private fun updateSavedAppToken() {
        settingsManager?.setSavedAppToken(settingsManager.appToken)

        IBGCoreEventPublisher.post(IBGSdkCoreEvent.AppTokenChanged)
    }
}
