package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.library.core.eventbus.AppStateEvent

/**
 * `BackgroundStateUseCase` responsible for checking if the app is in the background or not
 */
class BackgroundStateUseCase(
    private val appStateProvider: DependencyProvider<AppStateEvent?>,
    private val handler: AppFlowSessionHandler,
) : UseCase<Long, Boolean?> {

    /**
     * The timeout check runs only in the background state. It compares the background timestamp
     * with startTimestamp.
     */
    override fun invoke(startTimestamp: Long): Boolean? {
        return when (val state = appStateProvider()) {
            is AppStateEvent.BackgroundAppStateEvent ->
                handler.checkIdleTime(
                    startTimestamp,
                    state.timeStampMillis,
                    status = 1,
                )
            else -> false // if the current app state is in the foreground or null return false
        }
    }
}
