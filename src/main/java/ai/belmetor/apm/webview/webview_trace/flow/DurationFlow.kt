/*
 * Only forced events matter here. A forced event that arrives too long after the previous forced
 * event is rejected and then offered as a forced pending event, until a later forced event arrives
 * within the limit.
 */
package ai.belmetor.apm.webview.webview_trace.flow

import ai.belmetor.apm.webview.webview_trace.configuration.WebViewConfigurations
import ai.belmetor.apm.webview.webview_trace.model.event.WebViewTraceEvent

internal class DurationFlow(private val configurations: WebViewConfigurations) : WebViewTraceFlow {

    private var pendingEvent: WebViewTraceEvent? = null
    private var exceeded = false

    override fun accept(event: WebViewTraceEvent): Boolean {
        if (event.isForced) {
            pendingEvent?.run {
                // Elapsed time is measured from the previously stored forced event, not the first
                // one. For example, with maxDuration 1000 and forced events at 0, 800 and 1700,
                // the gaps are 800 and 900, so all are accepted.
                val elapsed = event.timeCapture.getDurationMillisStartingFrom(timeCapture)
                pendingEvent = event
                exceeded = elapsed > configurations.maxDuration
                return !exceeded
            } ?: run {
                pendingEvent = event
            }
        }
        return true
    }

    override fun getPendingEvent(): WebViewTraceEvent? {
        return pendingEvent?.takeIf { isComplete() }?.copyWith(isForced = true)
    }

    override fun isComplete(): Boolean {
        return exceeded
    }
}
