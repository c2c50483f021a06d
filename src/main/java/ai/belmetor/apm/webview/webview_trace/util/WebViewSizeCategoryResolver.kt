package ai.belmetor.apm.webview.webview_trace.util

import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.util.getScreenDiagonal
import ai.belmetor.apm.webview.webview_trace.configuration.WebViewConfigurations
import ai.belmetor.library.diagnostics.IBGDiagnostics

import android.util.DisplayMetrics

/**
 * Classifies a WebView's dimensions as large or small relative to the device screen.
 */
internal class WebViewSizeCategoryResolver(
    private val screenDisplayMetricProvider: DependencyProvider<DisplayMetrics>,
    private val configurations: WebViewConfigurations,
) {

    /**
     * Whether the screen diagonal computed for a [width] x [height] WebView exceeds the configured
     * threshold. Returns `null` when the diagonal cannot be resolved, so the caller can skip
     * classification.
     */
    fun isLargeWebView(width: Int, height: Int): Boolean? = try {
        // Both the display metrics lookup and the diagonal math run inside the try.
        val diagonal = getScreenDiagonal(
            width.toDouble(),
            height.toDouble(),
            screenDisplayMetricProvider.invoke(),
        )
        // The comparison is strict, so a diagonal exactly at the threshold counts as small.
        diagonal > configurations.largeWebViewThreshold()
    } catch (e: Exception) {
        // Any failure is reported as non-fatal and gives null rather than false.
        IBGDiagnostics.reportNonFatal(e, "failed to resolve WebView size category")
        null
    }
}
