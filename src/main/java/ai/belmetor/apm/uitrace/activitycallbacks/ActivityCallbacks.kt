/*
 * Declares activity lifecycle hooks that all have empty default bodies, so an implementer
 * overrides only the events it uses and every other call does nothing. Several events come in two
 * overloads, one with and one without a millisecond timestamp. ApmActivityLifecycleCallbacks calls
 * both overloads of start and resume, so an implementer that overrides both forms is told of each
 * such event twice.
 */
package ai.belmetor.apm.uitrace.activitycallbacks

import ai.belmetor.apm.model.EventTimeMetricCapture
import android.app.Activity
import android.os.Bundle

/**
 * Activity lifecycle events with the moment each was captured; a receiver overrides the ones it needs.
 */
internal interface ActivityCallbacks {
    fun register() {}
    fun unregister() {}
    /**
     * Pre-create and create get a wall-clock millisecond timestamp besides timeMetric, while
     * post-create gets only timeMetric.
     */
    fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {}
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {}
    fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture) {}
    fun onActivityPreStarted(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun onActivityStarted(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    /**
     * ApmActivityLifecycleCallbacks calls this timed overload first and the two-argument one right
     * after, passing the same timeMetric instance to both.
     */
    fun onActivityStarted(activity: Activity, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {}
    fun onActivityPostStarted(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun onActivityPreResumed(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun onActivityResumed(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    /**
     * The timestamp here is the matching start's moment when one was recorded, so it is not
     * necessarily the time of the resume itself.
     */
    fun onActivityResumed(activity: Activity, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {}
    fun onActivityPostResumed(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun onActivityStopped(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    /**
     * Destroy and save-state carry no time capture at all.
     */
    fun onActivityDestroyed(activity: Activity) {}
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * The dispatch hooks take their time from the caller as dispatchTime instead of reading a
     * clock.
     */
    fun dispatchCreateWithTime(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture, dispatchTime: Long) {}
    fun dispatchSaveWithTime(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture, dispatchTime: Long) {}
    fun dispatchCreate(activity: Activity, bundle: Bundle?, timeMetric: EventTimeMetricCapture) {}
    fun dispatchDestroy(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun dispatchStart(activity: Activity, timeMetric: EventTimeMetricCapture) {}
    fun dispatchResumeWithTime(activity: Activity, timeMetric: EventTimeMetricCapture, dispatchTime: Long) {}
    fun dispatchFocusChanged(activity: Activity, hasFocus: Boolean) {}
}
