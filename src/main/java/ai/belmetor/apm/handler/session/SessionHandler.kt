package ai.belmetor.apm.handler.session

import ai.belmetor.library.model.common.Session

/**
 * The APM session of the running app: one per SDK start; the observers are told of each new one.
 */
class SessionHandler {
    @Volatile
    private var currentSession: Session? = null

    private val sessionIds = mutableListOf<String>()

    fun getCurrentSession(): Session? = currentSession

    fun getCurrentSessionId(): String? = currentSession?.id

    /** The SDK keeps no core session apart from the APM session. */
    fun getCurrentCoreSession(): Session? = currentSession

    /** The session started before [sessionId], or null. */
    @Synchronized
    fun getPreviousSessionId(sessionId: String): String? =
        sessionIds.indexOf(sessionId).takeIf { it > 0 }?.let { sessionIds[it - 1] }

    fun startSession() {
        val previous = currentSession
        val session = Session(java.util.UUID.randomUUID().toString())
        synchronized(this) { sessionIds.add(session.id) }
        currentSession = session
        SessionObservers.notifyNewSession(session, previous)
    }
}
