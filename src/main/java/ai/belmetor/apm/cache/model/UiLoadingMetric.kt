package ai.belmetor.apm.cache.model

/**
 * The native screen loading's name for the metric the cross-platform handler caches.
 */
internal typealias UiLoadingMetric = CachedScreenLoadingMetric
