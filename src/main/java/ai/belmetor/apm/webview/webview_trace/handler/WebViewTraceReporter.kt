/*
 * Turns WebView callbacks into trace events stored in the repository under the callback's id,
 * while also recording a size flag and driving the web vitals bridge. Page start and finish record
 * a sanitized-URL event, report size and attach the JavaScript bridge on the main thread. Other
 * callbacks record typed events, and page updates also start vitals monitoring. Bridge work goes
 * through mainThreadExecutor and ending the trace through webViewExecutor, so sessionInitialized
 * is written asynchronously and read later by monitorVitals.
 */
package ai.belmetor.apm.webview.webview_trace.handler

import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.webview.vital.VitalsListener
import ai.belmetor.apm.webview.vital.WebVitalsBridge
import ai.belmetor.apm.webview.webview_trace.model.event.BooleanFlagEvent
import ai.belmetor.apm.webview.webview_trace.model.event.FlagPairEvent
import ai.belmetor.apm.webview.webview_trace.model.event.NamedTimedEvent
import ai.belmetor.apm.webview.webview_trace.model.event.TimedEventOne
import ai.belmetor.apm.webview.webview_trace.model.event.TimedEventThree
import ai.belmetor.apm.webview.webview_trace.model.event.TimedEventTwo
import ai.belmetor.apm.webview.webview_trace.model.event.WebViewTraceEvent
import ai.belmetor.apm.webview.webview_trace.util.StringTransformer
import ai.belmetor.apm.webview.webview_trace.util.WebViewSizeCategoryResolver
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.factory.ParameterizedFactory

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import java.util.concurrent.Executor

internal class WebViewTraceReporter(
    private val traceId: Long,
    private val repository: WebViewTraceRepository,
    private val sizeEventResolver: WebViewSizeCategoryResolver,
    private val javaScriptInterface: WebVitalsBridge,
    private val vitalsListenerFactory: ParameterizedFactory<Long, VitalsListener>,
    private val webViewExecutor: Executor,
    private val mainThreadExecutor: Executor,
    private val urlSanitizer: StringTransformer
) : WebViewListener {
    /**
     * Holds the result of the most recent attachBridge call. It stays false until an attach task
     * has run on the main thread, so a page update before then starts no monitoring.
     */
    private var sessionInitialized = false

    override fun onPageStarted(
        id: Long,
        webView: WebView,
        url: String?,
        headers: Map<String, String>?,
        timeCapture: EventTimeMetricCapture
    ) {
        reportUrlLoad(id, webView, url, timeCapture)
    }

    override fun onPostData(
        id: Long,
        webView: WebView,
        url: String?,
        data: ByteArray?,
        timeCapture: EventTimeMetricCapture
    ) {
        addEvent(id, TimedEventOne(traceId, timeCapture))
    }

    override fun onPageFinished(
        id: Long,
        webView: WebView,
        url: String?,
        timeCapture: EventTimeMetricCapture
    ) {
        reportUrlLoad(id, webView, url, timeCapture)
    }
    override fun onPageRendered(id: Long, webView: WebView, timeCapture: EventTimeMetricCapture) {
        addEvent(id, TimedEventThree(traceId, timeCapture))
    }

    override fun onPageInteractive(
        id: Long,
        webView: WebView,
        timeCapture: EventTimeMetricCapture
    ) {
        addEvent(id, TimedEventTwo(traceId, timeCapture))
    }

    private fun reportUrlLoad(
        id: Long,
        view: WebView,
        url: String?,
        timeCapture: EventTimeMetricCapture
    ) {
        // The event carries the constructor traceId, while the repository keys it by the callback
        // id.
        addEvent(
            id,
            NamedTimedEvent(
                traceId,
                name = urlSanitizer(url),
                timeCapture = timeCapture
            )
        )
        // Size is reported before the bridge attach is queued. reportSize adds nothing once the
        // trace is ended or the view has a zero dimension.
        reportSize(view, id)
        attachWebVitalsBridge(view)
    }

    override fun onResourceRequest(
        id: Long,
        view: WebView?,
        request: WebResourceRequest?,
        timeCapture: EventTimeMetricCapture
    ) {
        // The size check runs first, so a size flag event precedes the type event for the same
        // callback.
        view?.run {
            reportSize(view, id)
        }
        addEvent(id, WebViewTraceEvent(4, timeCapture))
    }

    override fun onNavigationRequest(
        id: Long,
        view: WebView?,
        request: WebResourceRequest?,
        isDispatched: Boolean,
        timeCapture: EventTimeMetricCapture
    ) {
        addEvent(
            id,
            FlagPairEvent(
                request?.hasGesture() ?: false,
                isDispatched,
                timeCapture
            )
        )
    }

    override fun onFaviconReceived(
        id: Long,
        view: WebView?,
        url: String?,
        icon: Bitmap?,
        timeCapture: EventTimeMetricCapture
    ) {
        view?.run {
            reportSize(view, id)
        }
        addEvent(id, WebViewTraceEvent(6, timeCapture))
    }

    override fun onPageUpdated(
        id: Long,
        view: WebView?,
        url: String?,
        timeCapture: EventTimeMetricCapture
    ) {
        view?.run {
            reportSize(view, id)
        }
        addEvent(id, WebViewTraceEvent(7, timeCapture))
        // Monitoring is considered only after the type event is added, and only for a non-null
        // view, an active trace and an attached bridge.
        monitorVitals(id, view)
    }

    override fun onReceivedError(
        id: Long,
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
        timeCapture: EventTimeMetricCapture
    ) {
        view?.run {
            reportSize(view, id)
        }
        addEvent(id, WebViewTraceEvent(8, timeCapture))
    }

    override fun onReceivedHttpError(
        id: Long,
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?,
        timeCapture: EventTimeMetricCapture
    ) {
        view?.run {
            reportSize(view, id)
        }
        addEvent(id, WebViewTraceEvent(9, timeCapture))
    }

    override fun onSessionEnded() {
        // Ends the trace for the constructor traceId, not a callback id, on the web view executor.
        webViewExecutor.execute { repository.endTrace(traceId) }
    }

    private fun attachWebVitalsBridge(view: WebView) {
        // This runs on the UI thread
        mainThreadExecutor.execute {
            // Runs on the main thread, and the result overwrites any earlier attach result.
            sessionInitialized = javaScriptInterface.attachBridge(view)
        }
    }

    private fun monitorVitals(id: Long, webView: WebView?) {
        webView?.run {
            if (isTraceActive(id)) {
                if (sessionInitialized) {
                    // A fresh listener is created for each page update that passes the checks.
                    val vitalsListener = vitalsListenerFactory.create(id)
                    postVitalsMonitoring(webView, vitalsListener)
                }
            }
        }
    }

    private fun postVitalsMonitoring(webView: WebView, vitalsListener: VitalsListener) {
        mainThreadExecutor.execute {
            javaScriptInterface.startMonitoring(webView, vitalsListener)
        }
    }

    private fun reportSize(view: WebView?, id: Long) = runCatching {
        // Each step can stop the chain: an ended trace, a null view or a zero width or height
        // produces no event. For example, a 0x600 view is skipped.
        view.takeIf { isTraceOpen(id) }?.takeIf { it.hasSize() }?.resolveSize()
            ?.sizeFlagEvent()?.also {
                addEvent(id, it)
            }
    }.onFailure {
        val message = "Error while resolving WebViewSize"
        IBGDiagnostics.reportNonFatal(it, message)
    }

    /**
     * A trace counts as open whenever the repository does not report it ended.
     */
    private fun isTraceOpen(id: Long) = repository.isEnded(id).not()

    private fun isTraceActive(id: Long) = repository.isActive(id)

    private fun WebView.resolveSize() =
        sizeEventResolver.isLargeWebView(this.width, this.height)

    private fun WebView.hasSize(): Boolean = width != 0 && height != 0

    private fun Boolean.sizeFlagEvent() = BooleanFlagEvent(this)

    /**
     * The traceId parameter shadows the field, and callers pass the callback id.
     */
    private fun addEvent(traceId: Long, traceEvent: WebViewTraceEvent) {
        repository.addEvent(traceId, traceEvent)
    }
}
