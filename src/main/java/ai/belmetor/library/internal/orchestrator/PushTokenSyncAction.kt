/*
 * Re-sends the stored push notification token: the sent flag is cleared first and set to true only
 * in the callback passed to PushTokenHandler.handle, so a null or blank token leaves it false.
 */
package ai.belmetor.library.internal.orchestrator

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.user.handlepushtoken.PushTokenHandler

internal class PushTokenSyncAction : Action {
    override fun run() {
        InstabugCore.setPushNotificationTokenSent(false)
        val pushToken = SettingsManager.getPushNotificationToken()
        if (pushToken.isNullOrBlank()) return
        PushTokenHandler().handle(pushToken) { InstabugCore.setPushNotificationTokenSent(true) }
    }
}
