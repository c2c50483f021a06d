/*
 * Takes a foreground/background state pair and re-enables flow tracking when the background period
 * did not time out, then flushes pending flows. All of this runs only while the configuration
 * reports the feature enabled.
 */
package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.configuration.AppFlowConfigProvider
import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.library.core.eventbus.AppStateEvent

/**
 * `TrackAppStateUseCase` mainly responsible for tracking app state for AppFlow
 */
class TrackAppStateUseCase(
    private val handler: AppFlowSessionHandler,
    private val configurationProvider: AppFlowConfigProvider,
) : UseCase<Pair<*, *>, Unit> {
    override fun invoke(param: Pair<*, *>) {
        // dispatchAppState returns Unit, so pending flows are flushed after every dispatch, even
        // when the pair holds no background event.
        configurationProvider.enabled
            .takeIf { it }
            ?.let { param.dispatchAppState() }
            ?.also { flushPending() }
    }

    private fun Pair<*, *>.toBackgroundPair():
        Pair<Any?, AppStateEvent.BackgroundAppStateEvent>? {
        // The second element must be a background event or null; null ends the dispatch with
        // nothing done.
        return (second as AppStateEvent.BackgroundAppStateEvent?)?.let { backgroundEvent ->
            Pair(first, backgroundEvent)
        }
    }

    /**
     * When a background event is present, the first element must be a foreground event.
     */
    private fun Pair<*, *>.dispatchAppState() {
        toBackgroundPair()?.let { pair ->
            pair.let { (foreground, background) ->
                computeTimeout(
                    foreground as AppStateEvent.ForegroundAppStateEvent,
                    background,
                )
            }
        }
    }

    /**
     * Only a false timeout result from the handler calls enableFlow(0); true or null does nothing.
     */
    private fun computeTimeout(
        foreground: AppStateEvent.ForegroundAppStateEvent,
        background: AppStateEvent.BackgroundAppStateEvent,
    ) = handler.isFlowTimedOut(
        background.timeStampMillis,
        foreground.timeStampMillis,
        1,
    )?.takeIf { !it }?.let { handler.enableFlow(0) }

    private fun flushPending() = handler.flushPendingFlows(false)
}
