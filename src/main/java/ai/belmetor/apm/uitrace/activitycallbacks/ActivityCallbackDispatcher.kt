/*
 * Fans out each activity lifecycle event it receives to every registered ActivityCallbacks, so one
 * source of lifecycle events can feed several listeners. Listeners sit in a set backed by a
 * WeakHashMap, which holds them weakly: a listener nothing else references can be collected and
 * silently stop getting events, so callers must keep their own strong reference for as long as
 * they want delivery. Each override takes the set's lock, walks the set and calls the same-named
 * method with the same arguments, so add or remove from another thread waits until a dispatch has
 * finished.
 */
package ai.belmetor.apm.uitrace.activitycallbacks

import ai.belmetor.apm.model.EventTimeMetricCapture
import android.app.Activity
import android.os.Bundle
import java.util.Collections
import java.util.WeakHashMap

internal class ActivityCallbackDispatcher : ActivityCallbacks {
    /**
     * Membership uses the listeners' equals and hashCode, so adding an equal listener twice keeps
     * one entry and one delivery per event. Iteration follows WeakHashMap order, so no order
     * between listeners is guaranteed. The synchronized wrapper locks on itself, which is the same
     * monitor the dispatch methods take below.
     */
    private val callbacks: MutableSet<ActivityCallbacks> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * Returns true only when the listener was not already in the set.
     */
    fun addCallback(callback: ActivityCallbacks) = callbacks.add(callback)

    /**
     * Returns false when the listener is absent, which includes one already dropped after being
     * garbage collected.
     */
    fun removeCallback(callback: ActivityCallbacks) = callbacks.remove(callback)

    override fun onActivityStarted(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        // A synchronized set does not make iteration atomic, so the whole walk holds the set's
        // monitor. A listener that adds or removes a listener from inside this loop changes the
        // set mid-iteration, which the iterator rejects with ConcurrentModificationException.
        synchronized(callbacks) {
            // An exception thrown by a listener leaves forEach at once, so the listeners after it
            // miss this event; the monitor is still released on the way out.
            callbacks.forEach { it.onActivityStarted(activity, timeMetric) }
        }
    }

    override fun onActivityResumed(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.onActivityResumed(activity, timeMetric) }
        }
    }

    override fun onActivityPaused(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.onActivityPaused(activity, timeMetric) }
        }
    }

    override fun onActivityStopped(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.onActivityStopped(activity, timeMetric) }
        }
    }

    /**
     * Unlike the other lifecycle events, destroy here carries no time capture and is forwarded
     * with the activity alone.
     */
    override fun onActivityDestroyed(activity: Activity) {
        synchronized(callbacks) {
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }
    }

    /**
     * dispatchTime is passed through untouched; the dispatcher neither reads nor checks it.
     */
    override fun dispatchCreateWithTime(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        dispatchTime: Long,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchCreateWithTime(activity, savedInstanceState, timeMetric, dispatchTime) }
        }
    }

    override fun dispatchSaveWithTime(
        activity: Activity,
        savedInstanceState: Bundle?,
        timeMetric: EventTimeMetricCapture,
        dispatchTime: Long,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchSaveWithTime(activity, savedInstanceState, timeMetric, dispatchTime) }
        }
    }

    override fun dispatchCreate(
        activity: Activity,
        bundle: Bundle?,
        timeMetric: EventTimeMetricCapture,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchCreate(activity, bundle, timeMetric) }
        }
    }

    override fun dispatchDestroy(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchDestroy(activity, timeMetric) }
        }
    }

    override fun dispatchStart(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchStart(activity, timeMetric) }
        }
    }

    override fun dispatchResumeWithTime(
        activity: Activity,
        timeMetric: EventTimeMetricCapture,
        dispatchTime: Long,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchResumeWithTime(activity, timeMetric, dispatchTime) }
        }
    }

    override fun dispatchFocusChanged(
        activity: Activity,
        hasFocus: Boolean,
    ) {
        synchronized(callbacks) {
            callbacks.forEach { it.dispatchFocusChanged(activity, hasFocus) }
        }
    }

    /**
     * These four-argument variants with autoLifeCycleTimeStampMillis are separate overloads from
     * the two-argument onActivityStarted and onActivityResumed above. Each one forwards only to
     * its own overload on the listeners, so a listener that implements just one overload sees only
     * the events sent through that one.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityPreCreated(activity, savedInstanceState, timeMetric, autoLifeCycleTimeStampMillis) } }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityCreated(activity, savedInstanceState, timeMetric, autoLifeCycleTimeStampMillis) } }
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?, timeMetric: EventTimeMetricCapture) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityPostCreated(activity, savedInstanceState, timeMetric) } }
    }

    override fun onActivityPreStarted(activity: Activity, timeMetric: EventTimeMetricCapture) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityPreStarted(activity, timeMetric) } }
    }

    override fun onActivityStarted(activity: Activity, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityStarted(activity, timeMetric, autoLifeCycleTimeStampMillis) } }
    }

    override fun onActivityPostStarted(activity: Activity, timeMetric: EventTimeMetricCapture) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityPostStarted(activity, timeMetric) } }
    }

    override fun onActivityPreResumed(activity: Activity, timeMetric: EventTimeMetricCapture) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityPreResumed(activity, timeMetric) } }
    }

    override fun onActivityResumed(activity: Activity, timeMetric: EventTimeMetricCapture, autoLifeCycleTimeStampMillis: Long) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityResumed(activity, timeMetric, autoLifeCycleTimeStampMillis) } }
    }

    override fun onActivityPostResumed(activity: Activity, timeMetric: EventTimeMetricCapture) {
        synchronized(callbacks) { callbacks.forEach { it.onActivityPostResumed(activity, timeMetric) } }
    }
}
