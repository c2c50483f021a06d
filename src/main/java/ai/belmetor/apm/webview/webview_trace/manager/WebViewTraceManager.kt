package ai.belmetor.apm.webview.webview_trace.manager

import ai.belmetor.apm.webview.webview_trace.handler.WebViewListener

/**
 * Holds the web view trace listeners of the open UI traces.
 */
interface WebViewTraceManager {
    fun unregisterListener(listener: WebViewListener)
}
