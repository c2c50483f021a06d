/*
 * Bundles a UI trace's cache model, its optional web view listener and its power-management
 * callback. Only the callback is mutable and can be replaced after construction.
 */
package ai.belmetor.apm.uitrace

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.util.powermanagement.PowerManagementCallback
import ai.belmetor.apm.webview.webview_trace.handler.WebViewListener

internal class UiTraceContext(
    val cacheModel: UiTraceCacheModel,
    val webViewTraceHandler: WebViewListener?,
    powerManagementCallback: PowerManagementCallback
) {
    var powerManagementCallback: PowerManagementCallback = powerManagementCallback
}
