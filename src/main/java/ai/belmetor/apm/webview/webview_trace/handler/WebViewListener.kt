package ai.belmetor.apm.webview.webview_trace.handler

/**
 * Traces the web views of a screen while its UI trace runs.
 */
interface WebViewListener {
    fun stop()
}
