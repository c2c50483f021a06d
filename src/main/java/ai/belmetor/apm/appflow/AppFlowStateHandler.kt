/*
 * Listens for app state changes and, on its own executor, runs the background use case for
 * background events. It runs the foreground use case only when the app reaches the foreground from
 * a background state or from no prior state. Use cases are fetched from their providers for each
 * event and skipped when null.
 */
package ai.belmetor.apm.appflow

import ai.belmetor.apm.appStateDispacher.AppStateEvents
import ai.belmetor.apm.appStateDispacher.AppStateListener
import ai.belmetor.apm.appflow.usecases.AppFlowUseCase
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.library.core.eventbus.AppStateEvent
import java.util.concurrent.Executor

internal class AppFlowStateHandler(
    private val foregroundUseCaseProvider:
        DependencyProvider<AppFlowUseCase<Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent?>, Unit>?>,
    private val backgroundUseCaseProvider: DependencyProvider<AppFlowUseCase<Unit, Unit>?>,
    private val executor: Executor,
) : AppStateListener {
    /**
     * Hands work to the executor so the caller, which may hold the dispatcher's listener lock, is
     * not blocked by use case work.
     */
    override fun dispatchEvents(events: AppStateEvents) =
        executor.execute {
            dispatchEventsOnExecutor(events)
        }

    private fun notifyForegroundTransition(
        previousEvent: AppStateEvent?,
        foregroundEvent: AppStateEvent.ForegroundAppStateEvent,
    ) {
        // A foreground event after any other non-background event triggers nothing, and the
        // previous event, either null or a background event, is passed along with it.
        if (previousEvent == null ||
            previousEvent is AppStateEvent.BackgroundAppStateEvent
        ) {
            foregroundUseCaseProvider.invoke()?.invoke(foregroundEvent to previousEvent)
        }
    }

    private fun dispatchEventsOnExecutor(events: AppStateEvents) {
        // An AppStateEvents with a null event is ignored.
        val event = events.event ?: return

        if (event is AppStateEvent.BackgroundAppStateEvent) {
            backgroundUseCaseProvider.invoke()?.invoke(Unit)
        } else if (event is AppStateEvent.ForegroundAppStateEvent) {
            notifyForegroundTransition(events.previousEvent, event)
        }
    }
}
