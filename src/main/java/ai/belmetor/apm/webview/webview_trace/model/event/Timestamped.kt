package ai.belmetor.apm.webview.webview_trace.model.event

/**
 * A webview trace event that carries its own timestamp.
 */
interface Timestamped {
    val timestamp: Long

    val sampled: Boolean
}
