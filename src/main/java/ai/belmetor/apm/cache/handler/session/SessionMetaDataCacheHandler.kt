package ai.belmetor.apm.cache.handler.session

/**
 * What APM keeps about each session besides its records: flags and the counts of records dropped
 * by the limits.
 */
internal class SessionMetaDataCacheHandler {
    private class MetaData {
        var flags = 0
        var uiTracesDropped = 0
        var appFlowsTotal = 0
        var appFlowsDropped = 0
    }

    private val sessions = HashMap<String, MetaData>()

    @Synchronized
    fun setFlag(sessionId: String, flag: Int): Boolean {
        val metaData = sessions.getOrPut(sessionId) { MetaData() }
        metaData.flags = metaData.flags or flag
        return true
    }

    /** Adds [droppedCount] to the session's count of UI traces dropped by the per-session limit. */
    @Synchronized
    fun updateTraceCount(sessionId: String, droppedCount: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.uiTracesDropped += droppedCount
    }

    @Synchronized
    fun setAppFlowsTotalCount(sessionId: String, count: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.appFlowsTotal = count
    }

    @Synchronized
    fun setAppFlowsDroppedCount(sessionId: String, count: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.appFlowsDropped = count
    }

    @Synchronized
    fun clearAll() {
        sessions.clear()
    }
}
