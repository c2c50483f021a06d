package ai.belmetor.apm.uitrace.handler

import ai.belmetor.apm.uitrace.UiTraceContext
import ai.belmetor.apm.uitrace.model.UiTraceEndParams
import ai.belmetor.apm.uitrace.model.UiTraceInitParams

/**
 * Fills a trace's model when it starts and ends, and releases what it listens to.
 */
internal interface UiTraceWrapperHandler {
    fun startTrace(wrapper: UiTraceContext, initModel: UiTraceInitParams)
    fun endTrace(wrapper: UiTraceContext, params: UiTraceEndParams)
    fun release(wrapper: UiTraceContext)
}
