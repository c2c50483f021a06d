package ai.belmetor.apm.screenrendering.handlers

import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import android.app.Activity

/**
 * The activity callbacks that start a screen's frame-rendering capture.
 */
internal interface ScreenRenderingEventListener : ActivityCallbacks {
    override fun onActivityStarted(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture, time: Long) {}
}
