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
        var slowFramesTotal = 0
        var slowFramesDropped = 0
        var frozenFramesTotal = 0
        var frozenFramesDropped = 0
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
    fun addToSlowFramesTotalCount(sessionId: String, count: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.slowFramesTotal += count
    }

    @Synchronized
    fun addToSlowFramesDroppedCount(sessionId: String, count: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.slowFramesDropped += count
    }

    @Synchronized
    fun addToFrozenFramesTotalCount(sessionId: String, count: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.frozenFramesTotal += count
    }

    @Synchronized
    fun addToFrozenFramesDroppedCount(sessionId: String, count: Int) {
        sessions.getOrPut(sessionId) { MetaData() }.frozenFramesDropped += count
    }

    /** Resets every session's count of frames dropped by the per-session limit. */
    @Synchronized
    fun resetScreenRenderingRateLimitedCount() {
        sessions.values.forEach {
            it.slowFramesDropped = 0
            it.frozenFramesDropped = 0
        }
    }

    /** Resets every session's count of frames kept. */
    @Synchronized
    fun resetScreenRenderingStorageLimitedCount() {
        sessions.values.forEach {
            it.slowFramesTotal = 0
            it.frozenFramesTotal = 0
        }
    }

    @Synchronized
    fun clearAll() {
        sessions.clear()
    }
}
