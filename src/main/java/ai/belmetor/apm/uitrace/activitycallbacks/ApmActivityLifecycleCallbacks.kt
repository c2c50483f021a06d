/*
 * Adapts the platform's Application.ActivityLifecycleCallbacks to ActivityCallbacks, creating a
 * fresh EventTimeMetricCapture for every event and adding System.currentTimeMillis where the
 * target overload takes a timestamp. Start and resume work together: the start time is remembered
 * per activity and handed to the timed resume call, so both report one moment. Each of these two
 * events calls the timed overload first and then the untimed one, with the same capture.
 */
package ai.belmetor.apm.uitrace.activitycallbacks

import ai.belmetor.apm.model.EventTimeMetricCapture
import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap

/**
 * Hands the app's activity lifecycle, with the moment of each event, to APM's [ActivityCallbacks].
 */
internal class ApmActivityLifecycleCallbacks(
    private val callbacks: ActivityCallbacks
) : Application.ActivityLifecycleCallbacks {

    /**
     * Pre-create and create each read the clock separately, so their timestamps can differ. The
     * platform calls the pre and post hooks only from API 29 on.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) =
        callbacks.onActivityPreCreated(activity, savedInstanceState, EventTimeMetricCapture(), System.currentTimeMillis())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        callbacks.onActivityCreated(activity, savedInstanceState, EventTimeMetricCapture(), System.currentTimeMillis())

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
        callbacks.onActivityPostCreated(activity, savedInstanceState, EventTimeMetricCapture())

    override fun onActivityPreStarted(activity: Activity) =
        callbacks.onActivityPreStarted(activity, EventTimeMetricCapture())

    /** A restarted screen's rendering capture and its next UI trace share the start's moment. */
    private val startTimes = WeakHashMap<Activity, Long>()

    override fun onActivityStarted(activity: Activity) {
        val timeMetric = EventTimeMetricCapture()
        // The map has weak keys, so an activity that starts but never resumes does not stay in
        // memory through its entry.
        val time = System.currentTimeMillis().also { startTimes[activity] = it }
        callbacks.onActivityStarted(activity, timeMetric, time)
        callbacks.onActivityStarted(activity, timeMetric)
    }

    override fun onActivityPostStarted(activity: Activity) =
        callbacks.onActivityPostStarted(activity, EventTimeMetricCapture())

    override fun onActivityPreResumed(activity: Activity) =
        callbacks.onActivityPreResumed(activity, EventTimeMetricCapture())

    override fun onActivityResumed(activity: Activity) {
        val timeMetric = EventTimeMetricCapture()
        // remove clears the entry, so a later resume with no new start falls back to the current
        // time. For example, started at 1000 ms and resumed at 1040 ms, the timed resume call gets
        // 1000.
        callbacks.onActivityResumed(activity, timeMetric, startTimes.remove(activity) ?: System.currentTimeMillis())
        callbacks.onActivityResumed(activity, timeMetric)
    }

    override fun onActivityPostResumed(activity: Activity) =
        callbacks.onActivityPostResumed(activity, EventTimeMetricCapture())

    override fun onActivityPaused(activity: Activity) =
        callbacks.onActivityPaused(activity, EventTimeMetricCapture())

    override fun onActivityStopped(activity: Activity) =
        callbacks.onActivityStopped(activity, EventTimeMetricCapture())

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        callbacks.onActivitySaveInstanceState(activity, outState)

    override fun onActivityDestroyed(activity: Activity) =
        callbacks.onActivityDestroyed(activity)
}
