package ai.belmetor.library.sessionreplay

import ai.belmetor.library.OnSessionReplayLinkReady
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import java.util.concurrent.Future

/** Session replay's handling of the SDK's events, configuration changes and link requests. */
internal interface SessionReplayDelegate {
    fun getSessionReplayLink(onSessionReplayLinkReady: OnSessionReplayLinkReady)
    fun onFeatureConfigChanged()
    fun onNewEvent(event: IBGSdkCoreEvent)
    fun setPendingLog(future: Future<*>)
}
