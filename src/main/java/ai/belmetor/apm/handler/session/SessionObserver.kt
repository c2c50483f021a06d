package ai.belmetor.apm.handler.session

import ai.belmetor.library.model.common.Session

/**
 * Told when a new APM session starts, with the session before it (null for the first).
 */
interface SessionObserver {
    fun onNewSessionStarted(runningSession: Session, session: Session?)
}
