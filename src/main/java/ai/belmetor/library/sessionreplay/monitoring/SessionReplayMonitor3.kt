package ai.belmetor.library.sessionreplay.monitoring

/** Told what session replay does in each session (sessions, availability, features, errors). */
internal interface SessionReplayMonitor3 {
    fun onAvailabilityChanged(newAvailability: Boolean)
    fun startSession(sessionId: String)
    fun onSessionEnded()
    fun onSrDisabled()
    fun reportError(e: Throwable)
    fun forwardConfigurations(configurations: SRUnsupportedFeatures)
    fun clearData()
}
