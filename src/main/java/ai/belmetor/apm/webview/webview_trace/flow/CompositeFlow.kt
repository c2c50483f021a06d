/*
 * Combines several trace flows. An event is kept only if every flow accepts it, and the first flow
 * with a pending event supplies that event. The combination counts as complete as soon as any flow
 * is complete.
 */
package ai.belmetor.apm.webview.webview_trace.flow

import ai.belmetor.apm.webview.webview_trace.model.event.WebViewTraceEvent

internal class CompositeFlow(private val flows: List<WebViewTraceFlow>) : WebViewTraceFlow {

    override fun accept(event: WebViewTraceEvent): Boolean {
        var shouldKeep = true
        for (flow in flows) {
            // Evaluation stops at the first flow that rejects the event, so later flows never see
            // it and list order decides which flows update their state.
            shouldKeep = shouldKeep && flow.accept(event)
            if (!shouldKeep) {
                return shouldKeep
            }
        }
        return shouldKeep
    }

    override fun getPendingEvent(): WebViewTraceEvent? {
        return flows.firstOrNull { it.getPendingEvent() != null }?.getPendingEvent()
    }

    override fun isComplete(): Boolean {
        return flows.any { it.isComplete() }
    }
}
