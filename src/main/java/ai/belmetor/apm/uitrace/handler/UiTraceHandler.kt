package ai.belmetor.apm.uitrace.handler

import ai.belmetor.apm.cache.model.UiTraceCacheModel

/**
 * Stores UI traces: when they start, when they end, and when their session finishes.
 */
internal interface UiTraceHandler {
    fun markInserted(uiTraceCacheModel: UiTraceCacheModel)
    fun processCacheModel(cacheModel: UiTraceCacheModel): Boolean
    fun onSessionFinished(sessionId: String)
    fun clearAll()
}
