/*
 * Reacts to a session start by running the app flow new-session use case on a provided executor,
 * passing the running session and the other, possibly null, session as a pair.
 */
package ai.belmetor.apm.appflow

import ai.belmetor.apm.appflow.usecases.AppFlowUseCase
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.handler.session.SessionObserver
import ai.belmetor.library.model.common.Session
import java.util.concurrent.Executor

internal class AppFlowNewSessionListener(
    private val executorProvider: DependencyProvider<Executor>,
    private val appFlowNewSessionUseCaseProvider: DependencyProvider<AppFlowUseCase<Pair<Session, Session?>, Unit>?>,
) : SessionObserver {
    override fun onNewSessionStarted(
        runningSession: Session,
        session: Session?,
    ) {
        executorProvider.invoke().execute {
            // The executor and the use case are both resolved on each call, and a null use case
            // makes the task do nothing.
            appFlowNewSessionUseCaseProvider.invoke()?.invoke(runningSession to session)
        }
    }
}
