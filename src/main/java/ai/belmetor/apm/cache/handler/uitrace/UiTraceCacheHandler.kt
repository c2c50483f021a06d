package ai.belmetor.apm.cache.handler.uitrace

import ai.belmetor.apm.cache.model.CachedScreenLoadingMetric
import ai.belmetor.apm.cache.model.UiLoadingMetric

/**
 * Caches the screen loadings of UI traces, each with the trace of the given id.
 */
internal interface UiTraceCacheHandler {
    fun cacheMetric(metric: UiLoadingMetric, uiTraceId: Long): Long?
    fun addCachedScreenLoadingTrace(metric: CachedScreenLoadingMetric, uiTraceId: Long)
    fun clearCache()
}
