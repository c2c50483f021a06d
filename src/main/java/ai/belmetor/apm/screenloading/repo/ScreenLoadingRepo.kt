package ai.belmetor.apm.screenloading.repo

import ai.belmetor.apm.model.EventTimeMetricCapture

/**
 * Collects an activity's lifecycle data points until its screen loading is complete.
 */
internal interface ScreenLoadingRepo {
    fun addPreCreatedTimeStamp(activityName: String, timeStampMillis: Long)
    fun addCreatedTimeStamp(activityName: String, timeStampMillis: Long)
    fun addDataPoint(activityName: String, metric: EventTimeMetricCapture, dataPoint: Int)
    fun addResumedPostRunMetric(activityName: String, metric: EventTimeMetricCapture)
    fun handleActivityPaused(activityName: String)
    fun endScreenLoading(activityName: String, metric: EventTimeMetricCapture): Boolean
}
