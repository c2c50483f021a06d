/*
 * Builds a UiTraceContext for a start time. It creates a cache model stamped with that time, then
 * asks the optional web view factory for a listener keyed by the model's start time. It also asks
 * the power-management factory for a callback bound to the same model, so callback updates are
 * written into this trace's model. A null web view factory yields a null listener.
 */
package ai.belmetor.apm.uitrace

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.apm.util.powermanagement.PowerManagementCallback
import ai.belmetor.apm.webview.webview_trace.handler.WebViewListener
import ai.belmetor.library.factory.ParameterizedFactory

internal class UiTraceDataFactory(
    private val webViewTraceFactory: ParameterizedFactory<Long>?,
    private val powerManagementCallbackFactory: ParameterizedFactory<UiTraceCacheModel>
) : ParameterizedFactory<Long> {
    override fun create(type: Long): UiTraceContext {
        return UiTraceCacheModel().apply {
            setStartTime(type)
        }.let { cacheModel ->
            UiTraceContext(
                cacheModel,
                webViewTraceFactory?.create(
                    cacheModel.getStartTime()
                ) as WebViewListener?,
                powerManagementCallbackFactory.create(cacheModel) as PowerManagementCallback
            )
        }
    }
}
