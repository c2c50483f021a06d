package ai.belmetor.apm.handler.uitrace.uiloading

import ai.belmetor.apm.cache.model.UiLoadingMetric
import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * Collects one screen's loading: the moments of its stages, and the metric they make.
 */
internal interface UiLoadingMetricHandler {
    fun setMetric(stage: Int, metric: EventTimeMetricCapture)
    fun setMetric(metric: EventTimeMetricCapture): Int?
    fun isStageEnabled(stage: Int): Boolean
    fun getCachedMetric(): UiLoadingMetric?
}
