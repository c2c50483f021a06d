/*
 * Keeps the UI trace cache and the session meta data cache in step. processCacheModel first
 * inserts a new model or updates one that was already inserted. Only when that succeeds does it
 * run the session step: mark the session's meta data, trim its traces to the configured maximum,
 * record the kept count, then delete the session's cached traces and any expired ones.
 * onSessionFinished runs the same sequence for a session id alone, when the session has cached
 * traces. Flags on the model record which steps have already succeeded.
 */
package ai.belmetor.apm.uitrace.handler

import ai.belmetor.apm.cache.handler.session.SessionMetaDataCacheHandler
import ai.belmetor.apm.cache.handler.uitrace.UiTraceCacheHandler2
import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.internal.InternalLogger

/**
 * implementation of the [UiTraceHandler] used to handle UI traces cache operations
 */
internal class DefaultUiTraceHandler(
    private val cacheHandler: UiTraceCacheHandler2,
    private val metaDataCacheHandler: SessionMetaDataCacheHandler,
    private val configurationProvider: ApmConfigurationProvider,
    private val logger: InternalLogger,
) : UiTraceHandler {
    // flag 4 is set once the session meta data has been updated for this trace
    private fun isMetaDataUpdated(model: UiTraceCacheModel): Boolean = model.hasFlag(4)

    // flag 1 is set once the trace has been inserted into the cache
    private fun isInserted(model: UiTraceCacheModel): Boolean = model.hasFlag(1)

    /**
     * Returns true when a new model gets an id other than -1 from insert, or when updating an
     * already inserted model touches at least one row. False makes processCacheModel log a warning
     * and skip the session step.
     */
    private fun prepareModel(model: UiTraceCacheModel): Boolean {
        if (!isInserted(model)) {
            markInserted(model)
            return isInserted(model)
        }

        return cacheHandler.update(model) > 0
    }

    private fun finalizeSession(uiTraceCacheModel: UiTraceCacheModel) {
        // Skips models that were never inserted, models whose session step already marked the meta
        // data, and models without a session id.
        val model = uiTraceCacheModel.takeIf { isInserted(it) }
            ?.takeIf { !isMetaDataUpdated(it) } ?: return
        val sessionId = model.sessionId ?: return

        // Flag 4 is added only when setFlag reports success. If it returns false, the trimming and
        // deletions below still run, and a later call repeats this step.
        if (metaDataCacheHandler.setFlag(sessionId, 1)) {
            model.addFlag(4)
        }

        val traceCount = cacheHandler.trimTraces(sessionId, configurationProvider.maxUiTracesPerSession)
        // A count of zero or less leaves the stored trace count unchanged.
        if (traceCount > 0) {
            metaDataCacheHandler.updateTraceCount(sessionId, traceCount)
        }

        cacheHandler.deleteSession(sessionId)
        cacheHandler.deleteExpired(configurationProvider.uiTraceExpirationTime)
    }

    override fun processCacheModel(cacheModel: UiTraceCacheModel): Boolean {
        if (prepareModel(cacheModel)) {
            finalizeSession(cacheModel)
            return true
        }

        logger.warn("Session meta data was not updated. Failed to update UITrace")
        return false
    }

    override fun markInserted(uiTraceCacheModel: UiTraceCacheModel) {
        if (isInserted(uiTraceCacheModel)) return

        val id = cacheHandler.insert(uiTraceCacheModel)
        if (id != -1L) uiTraceCacheModel.addFlag(1)
    }

    override fun onSessionFinished(sessionId: String) {
        // Sessions with no cached traces are left untouched, so their meta data flag is not set.
        val count = cacheHandler.countTraces(sessionId)
        if (count > 0) updateSessionTraces(sessionId)
    }

    private fun updateSessionTraces(
        sessionId: String,
    ) {
        // Unlike finalizeSession, the result of setFlag is ignored here, and trimming proceeds
        // either way.
        metaDataCacheHandler.setFlag(sessionId, 1)
        val traceCount = cacheHandler.trimTraces(sessionId, configurationProvider.maxUiTracesPerSession)

        if (traceCount > 0) metaDataCacheHandler.updateTraceCount(sessionId, traceCount)

        cacheHandler.deleteSession(sessionId)
        cacheHandler.deleteExpired(configurationProvider.uiTraceExpirationTime)
    }

    override fun clearAll() {
        cacheHandler.clearAll()
        metaDataCacheHandler.clearAll()
    }
}
