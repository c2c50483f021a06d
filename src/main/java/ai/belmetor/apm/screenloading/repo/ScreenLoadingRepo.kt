package ai.belmetor.apm.screenloading.repo

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * Collects an activity's lifecycle data points until its screen loading is complete: the first
 * members are what [ai.belmetor.apm.screenloading.handler.ActivityScreenLoadingHandler] reports,
 * the others what [ScreenLoadingRepo2] keeps its screens with.
 */
internal interface ScreenLoadingRepo {
    fun addPreCreatedTimeStamp(activityName: String, timeStampMillis: Long)
    fun addCreatedTimeStamp(activityName: String, timeStampMillis: Long)
    fun addDataPoint(activityName: String, metric: EventTimeMetricCapture, dataPoint: Int)
    fun addResumedPostRunMetric(activityName: String, metric: EventTimeMetricCapture)
    fun handleActivityPaused(activityName: String)
    fun endScreenLoading(activityName: String, metric: EventTimeMetricCapture): Boolean

    fun startScreen(screenName: String, time: Long)
    fun addScreen(screenName: String, time: Long)
    fun flushAll()
    fun endScreen(screenName: String)
    fun setEndMetric(screenName: String, timeMetric: EventTimeMetricCapture)
    fun setStageMetric(screenName: String, timeMetric: EventTimeMetricCapture, stage: Int)
    fun reportMetric(screenName: String, timeMetric: EventTimeMetricCapture): Boolean
    fun clearAll()
}
