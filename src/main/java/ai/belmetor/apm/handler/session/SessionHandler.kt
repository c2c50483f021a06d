package ai.belmetor.apm.handler.session

/**
 * The APM session of the running app: one per SDK start.
 */
class SessionHandler {
    class Session(val id: String)

    @Volatile
    private var currentSession: Session? = null

    fun getCurrentSession(): Session? = currentSession

    fun startSession() {
        currentSession = Session(java.util.UUID.randomUUID().toString())
    }
}
