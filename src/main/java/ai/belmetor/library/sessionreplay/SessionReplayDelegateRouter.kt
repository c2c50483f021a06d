/*
 * Every call is posted to featuresFlagsCheckerExecutor. The delegate is built lazily while both
 * the capture configuration and the core session check report enabled, and it is cached. It is
 * dropped after any configuration change or features fetch that leaves replay disabled. A features
 * fetch first applies the response to the configuration.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.OnSessionReplayLinkReady
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.sessionreplay.configurations.CaptureConfigProvider
import ai.belmetor.library.util.extenstions.logMessage
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Routes session replay calls, on the given executor, to a delegate that is created
 * only while session replay is enabled.
 */
internal class SessionReplayDelegateRouter(
    private val featuresFlagsCheckerExecutor: Executor,
    private val srDelegateFactory: () -> SessionReplayDelegate?,
    private val srConfigurationsHandler: CaptureConfigProvider
) : SessionReplayDelegate, SessionEventListener {
    private var delegate: SessionReplayDelegate? = null

    override fun handleFuture(future: Future<*>) {
        featuresFlagsCheckerExecutor.execute { getOrCreateDelegate(delegate)?.handleFuture(future) }
    }

    /**
     * Returns the cached delegate, or calls the factory when enabled. The result, even null, is
     * stored, so a disabled check is retried on the next call.
     */
    private fun getOrCreateDelegate(delegate: SessionReplayDelegate?): SessionReplayDelegate? {
        return delegate ?: (if (isEnabled) {
            srDelegateFactory()
        } else null).also { this.delegate = it }
    }

    private val isEnabled: Boolean
        get() = srConfigurationsHandler.isSessionReplayEnabled &&
                InstabugCore.isV3SessionEnabled()

    override fun onNewEvent(event: IBGSdkCoreEvent) {
        featuresFlagsCheckerExecutor.execute {
            if (event is IBGSdkCoreEvent.FeaturesFetched) {
                onFeaturesFetched(event)
            } else {
                getOrCreateDelegate(delegate)?.onNewEvent(event)
            }
        }
    }

    override fun applyConfigurationChange(change: (CaptureConfigProvider) -> Unit) {
        featuresFlagsCheckerExecutor.execute {
            change(srConfigurationsHandler)
            // The change is applied first so that the refresh and the enabled check see it. An
            // existing delegate is refreshed even when the change disables replay, and then
            // cleared.
            getOrCreateDelegate(delegate)?.refresh()
            clearDelegateIfDisabled()
        }
    }

    private fun clearDelegateIfDisabled() {
        if (!isEnabled) {
            delegate = null
        }
    }

    override fun requestSessionReplayLink(onSessionReplayLinkReady: OnSessionReplayLinkReady) {
        featuresFlagsCheckerExecutor.execute {
            // Creates no delegate; with none cached, the callback receives null.
            delegate?.requestSessionReplayLink(onSessionReplayLinkReady)
                ?: onSessionReplayLinkReady.onSessionReplayLinkReady(null)
        }
    }

    private fun onFeaturesFetched(event: IBGSdkCoreEvent.FeaturesFetched) {
        "Features configurations fetched, processing new configurations".logMessage("BELMETOR-SR")
        srConfigurationsHandler.applyResponse(event.response)

        // A fetch that enables replay creates the delegate here, which receives the event before
        // refreshing.
        val refreshedDelegate = getOrCreateDelegate(delegate)

        refreshedDelegate?.apply {
            onNewEvent(event)
            refresh()
        }

        clearDelegateIfDisabled()
    }
}
