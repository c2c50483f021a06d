package ai.belmetor.apm.webview.webview_trace.util

/**
 * Turns one string into another, e.g. a URL into the form a trace records.
 */
fun interface StringTransformer {
    operator fun invoke(url: String?): String?
}
