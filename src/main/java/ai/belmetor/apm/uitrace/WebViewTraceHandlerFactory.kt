/*
 * Creates a web view trace listener for a trace start time only when the provided WebView
 * configuration reports enabled. Each listener it creates is registered with the trace manager.
 */
package ai.belmetor.apm.uitrace

import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.webview.webview_trace.configuration.WebViewConfigurations
import ai.belmetor.apm.webview.webview_trace.handler.WebViewListener
import ai.belmetor.apm.webview.webview_trace.manager.WebViewTraceManager
import ai.belmetor.library.factory.ParameterizedFactory

internal class WebViewTraceHandlerFactory(
    private val webViewTraceListenerParametrizedFactory: ParameterizedFactory<WebViewListener, Long>,
    private val webViewConfigurationProvider: DependencyProvider, // Used to check whether WebView tracing is enabled
    private val webViewTraceManagerProvider: DependencyProvider
) : ParameterizedFactory<WebViewListener, Long> {
    override fun create(type: Long): WebViewListener? {
        // A missing configuration counts as disabled and returns null without creating a listener.
        // A null manager leaves the new listener unregistered, but it is still returned.
        return webViewTraceListenerParametrizedFactory
            .takeIf {
                (webViewConfigurationProvider.invoke() as WebViewConfigurations?)?.enabled == true
            }?.create(type)
            ?.also {
                (webViewTraceManagerProvider.invoke() as WebViewTraceManager?)?.addListener(it)
            }
    }
}
