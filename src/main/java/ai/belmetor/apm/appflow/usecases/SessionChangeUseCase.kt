package ai.belmetor.apm.appflow.usecases

import ai.belmetor.apm.appflow.configuration.AppFlowConfigProvider
import ai.belmetor.apm.appflow.handler.AppFlowSessionHandler
import ai.belmetor.apm.v3_session_data_readiness.SessionDataHandler
import ai.belmetor.apm.v3_session_data_readiness.SessionDataReadyCallback
import ai.belmetor.library.model.common.Session

/**
 * `SessionChangeUseCase` mainly responsible clearing old flows and save current flows to the new
 * session
 */
class SessionChangeUseCase(
    private val appFlowHandler: AppFlowSessionHandler,
    private val configurations: AppFlowConfigProvider,
    private val readinessChecker: SessionDataHandler?,
    private val onReady: SessionDataReadyCallback?,
) : UseCase<Pair<Session, Session?>, Unit> {
    override fun invoke(param: Pair<Session, Session?>) {
        configurations.enabled.takeIf { it }?.let { param }?.also {
            val currentSessionId = it.first.id
            val prevSessionId = it.second?.id
            // This clears the new session id before reassigning flows from the previous one.
            // prevSessionId is null when there was no earlier session.
            appFlowHandler.clearFlows(currentSessionId)
            appFlowHandler.reassignFlows(currentSessionId, prevSessionId)
            // This runs after reassignment, so the callback fires only once flows are attached to
            // the new session.
            notifyReady()
        }
    }

    /**
     * Trigger the ready callback if the session data is ready.
     */
    private fun notifyReady() {
        // Fires only if both the callback and the checker exist and the checker reports ready. A
        // null checker counts as not ready.
        onReady?.takeIf { isReady() }?.invoke()
    }

    /**
     * @return true if the readiness checker reports the session data as ready.
     */
    private fun isReady(): Boolean = readinessChecker?.isReady() == true
}
