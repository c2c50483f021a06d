package ai.belmetor.apm.uitrace.repo

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.uitrace.UiTraceContext
import ai.belmetor.apm.uitrace.handler.UiTraceHandler
import ai.belmetor.apm.uitrace.handler.UiTraceWrapperHandler
import ai.belmetor.apm.uitrace.model.UiTraceEndParams
import ai.belmetor.apm.uitrace.model.UiTraceInitParams
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.util.collections.LimitedLinkedHashmap

/**
 * The UiTraceRepositoryImpl class is responsible for managing UI traces.
 * It provides functionality to start, end, and clear traces.
 *
 * @property handlerProvider The provider for the UI trace handler.
 * @property wrapperFactoryProvider The provider for the factory creating UI trace wrappers.
 * @property logger The internal logger for logging events.
 * @property wrapperHandler The handler for UI trace wrappers.
 */
internal class UiTraceRepositoryImpl(
    private val handlerProvider: DependencyProvider<UiTraceHandler>,
    private val wrapperFactoryProvider: DependencyProvider<ParameterizedFactory<Long>>,
    private val logger: InternalLogger,
    private val wrapperHandler: UiTraceWrapperHandler
) : UiTraceRepository {

    // Holds at most 5 traces at a time.
    private val traceCache by lazy {
        LimitedLinkedHashmap<String, UiTraceContext>(5)
    }

    /**
     * Starts a new trace or updates an existing one in the cache.
     *
     * @param runtimeTraceId The key for the cache map.
     * @param initModel The model containing the initial parameters for the trace.
     */
    override fun startTrace(runtimeTraceId: String, initModel: UiTraceInitParams) {
        // Get or create a trace.
        getOrCreateTrace(runtimeTraceId, initModel.traceId)?.let { uiTraceWrapper ->
            wrapperHandler.startTrace(
                wrapper = uiTraceWrapper,
                initModel = initModel
            )

            // call trace handler.
            handlerProvider()?.markInserted(uiTraceWrapper.cacheModel)
        }
    }

    /**
     * Creates a new trace and adds it to the cache.
     *
     * @param runtimeTraceId The key for the cache map.
     * @param traceId The ID of the new trace.
     * @return The newly created UI trace wrapper, or null if the key is blank or the wrapper factory returns null.
     */
    override fun createTrace(
        runtimeTraceId: String,
        traceId: Long
    ): UiTraceContext? {
        // A blank key returns null before the factory provider is asked, so no wrapper is built or
        // cached for a blank id.
        val wrapperFactory = wrapperFactoryProvider.takeIf {
            runtimeTraceId.isNotBlank()
        }

        // A null provider result or a null factory result both end here with null, and nothing is
        // cached.
        val uiTraceWrapper = wrapperFactory
            ?.invoke()
            ?.create(traceId) as UiTraceContext?
            ?: return null

        return uiTraceWrapper.also {
            // This replaces any entry already under the same key. Only getOrCreateTrace checks the
            // cache first.
            traceCache[runtimeTraceId] = it
        }
    }

    /**
     * Gets a trace from the cache or creates a new one if it doesn't exist.
     *
     * @param runtimeTraceId The key for the cache map.
     * @param traceId The ID of the trace.
     * @return The UI trace wrapper.
     */
    override fun getOrCreateTrace(
        runtimeTraceId: String,
        traceId: Long
    ): UiTraceContext? {
        // A cached entry wins and traceId is then ignored. A repeated start keeps the first trace,
        // reinitializes it with the new initModel and reports onTraceStarted again.
        return traceCache[runtimeTraceId]
            ?: createTrace(
                runtimeTraceId = runtimeTraceId,
                traceId = traceId
            )
    }

    override fun onSessionEnd(sessionId: String) {
        // Handler failures are logged and reported here, never thrown to the caller.
        runCatching {
            handlerProvider()?.onSessionFinished(sessionId = sessionId)
        }.onFailure {
            reportError(it)
        }
    }

    /**
     * Ends a trace in the cache, updates its model, and sends it to the trace handler.
     *
     * @param runtimeTraceId The key for the cache map.
     * @param params The model containing the updated parameters for the trace.
     * @return The cache model of the ended trace, or null if the trace was not found or not updated.
     */
    override fun endTrace(
        runtimeTraceId: String,
        params: UiTraceEndParams
    ): UiTraceCacheModel? {
        // The entry is removed before the update, so a failing update still leaves it out of the
        // cache.
        val uiTraceWrapper = traceCache.remove(runtimeTraceId)

        if (uiTraceWrapper == null) logger.warn("uiTraceModel is null, can't update")

        return runCatching {
            val isTraceUpdated = uiTraceWrapper
                ?.updateTraceModel(params)

            // The model is returned only when the handler answered true. A false answer or a
            // missing handler gives null, even though the trace was already removed and updated.
            uiTraceWrapper?.cacheModel.takeIf {
                isTraceUpdated == true
            }
        }.onFailure {
            reportError(it)
        }.getOrNull()
    }

    /**
     * Ends all traces in the cache, updates their models, and sends them to the trace handler.
     */
    override fun endAllTraces(params: UiTraceEndParams) {
        runCatching {
            // Every trace is ended before the cache is cleared. A throw partway through skips the
            // clear, so all entries stay cached.
            traceCache.entries.forEach { (_, uiTraceWrapper) ->
                uiTraceWrapper.updateTraceModel(
                    params = params
                )
            }

            traceCache.clear()
        }.onFailure {
            reportError(it)
        }
    }

    /**
     * Updates a trace model and sends it to the trace handler.
     *
     * @param params The model containing the updated parameters for the trace.
     * @return The handler's result for the ended trace, or null if the handler was not found.
     */
    private fun UiTraceContext.updateTraceModel(
        params: UiTraceEndParams
    ): Boolean? {
        // The context is updated first so that onTraceEnded receives the updated cacheModel.
        wrapperHandler.endTrace(
            wrapper = this,
            params = params
        )

        return handlerProvider()?.processCacheModel(
            cacheModel = cacheModel
        )
    }

    /**
     * Clears the trace cache.
     */
    override fun clearTraces() {
        // Each trace is released through wrapperHandler.clear without being ended. Nothing here
        // catches a failure, so it reaches the caller.
        traceCache.values.forEach {
            wrapperHandler.release(
                wrapper = it
            )
        }

        traceCache.clear()
        handlerProvider()?.clearAll()
    }

    private fun reportError(exception: Throwable) {
        // A null message is logged as an empty string.
        logger.error(exception.message.orEmpty(), exception)
        IBGDiagnostics.reportNonFatal(exception, exception.message.orEmpty())
    }
}
