/*
 * Turns activity lifecycle and trim-memory callbacks into session start and end events sent to
 * SessionV3Manager, and passes activity class names to the rating detector. One flag,
 * shouldStartSession, gates starts: a resume sends StartSession only while the flag is set, and
 * every end sets it again. Stops and destroys end the session once the started-activities counter
 * reads zero.
 */
package ai.belmetor.library.sessionV3.manager

import ai.belmetor.library.internal.lifecycle.ActivityLifecycleListener
import ai.belmetor.library.internal.lifecycle.ComponentCallbacksListener
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.model.v3Session.SessionEvent
import ai.belmetor.library.sessionV3.di.SessionServiceLocator
import ai.belmetor.library.sessionV3.ratingDialogDetection.RatingDialogActivityListener
import ai.belmetor.library.tracking.StartedActivitiesCounter

import android.app.Activity
import android.content.ComponentCallbacks2
import android.os.Bundle

internal object SessionActivityCallbacks : ActivityLifecycleListener, ComponentCallbacksListener {

    /**
     * Looked up from the service locator on each call, not cached.
     */
    private fun getActivityCounter(): StartedActivitiesCounter = CoreServiceLocator.getStartedActivitiesCounter()

    private fun getRatingDetector(): RatingDialogActivityListener =
        SessionServiceLocator.getRatingDetector()

    /**
     * True at first so the first resume opens a session; startNewSession clears it and endSession
     * sets it again.
     */
    private var shouldStartSession = true

    override fun onActivityResumed(activity: Activity) {
        if (shouldStartSession) {
            startNewSession()
        }

        // Runs on every resume, after any session start, so the detector sees each resumed
        // activity.
        getRatingDetector().onActivityStarted(activity::class.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        // A zero count means no activity is started, so the app is taken to be in the background.
        if (getActivityCounter().getCount() == 0) endSessionOnBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        getRatingDetector().onActivityVisible(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        getRatingDetector().onActivityEnded(activity::class.simpleName)

        if (getActivityCounter().getCount() == 0) endSessionOnBackground()
    }

    private fun startNewSession() {
        SessionV3Manager.sendSessionEvent(
            SessionEvent.StartSession(
                sessionLaunchedFromActivity = true
            )
        )

        shouldStartSession = false
    }

    private fun endSessionOnBackground() {
        // Background ends pass true, while trim-memory ends pass false.
        endSession(true)
    }

    private fun endSession(sessionEndInducedByIBG: Boolean) {
        SessionV3Manager.sendSessionEvent(SessionEvent.EndSession(sessionEndInducedByIBG = sessionEndInducedByIBG))

        shouldStartSession = true
    }

    /**
     * Every trim-memory level other than running-moderate and running-low ends the session, with
     * the induced flag false.
     */
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
        ) return
        endSession(false)
    }
}
