/*
 * Declares the store of open UI traces keyed by a runtime string id. A trace stays there from
 * start until endTrace or endAllTraces; the Long traceId is separate from that key.
 */
package ai.belmetor.apm.uitrace.repo

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.uitrace.UiTraceContext
import ai.belmetor.apm.uitrace.model.UiTraceEndParams
import ai.belmetor.apm.uitrace.model.UiTraceInitParams

/**
 * The UI traces open on screens, by a runtime key, until they end.
 */
internal interface UiTraceRepository {
    fun startTrace(runtimeTraceId: String, initModel: UiTraceInitParams)
    fun createTrace(runtimeTraceId: String, traceId: Long): UiTraceContext?
    fun getOrCreateTrace(runtimeTraceId: String, traceId: Long): UiTraceContext?
    fun onSessionEnd(sessionId: String)
    /**
     * The nullable result means an ended trace may yield no cache model, and a caller must handle
     * that case.
     */
    fun endTrace(runtimeTraceId: String, params: UiTraceEndParams): UiTraceCacheModel?
    fun endAllTraces(params: UiTraceEndParams)
    fun clearTraces()
}
