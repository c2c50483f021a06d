package ai.belmetor.apm.screenloading.manager

import ai.belmetor.apm.model.EventTimeMetricCapture
import android.app.Activity

/**
 * Starts, updates and caches screen loading, and takes the screen loading ends the app reports.
 */
internal interface ScreenLoadingManager {
    fun startAsync()
    fun updateAsync()
    fun start()
    fun cacheAsync()
    fun stopNativeTracing()
    fun reportScreenEvent(screenClass: Class<out Activity>?, metricCapture: EventTimeMetricCapture?)
    fun reportHandlerTimes(start: Long?, end: Long?)
    fun reportStageTimes(start: Long?, uiThreadTime: Long?, end: Long?)
}
