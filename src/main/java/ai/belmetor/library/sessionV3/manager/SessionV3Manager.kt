package ai.belmetor.library.sessionV3.manager

import ai.belmetor.library.core.eventbus.V3SessionSyncResultEventBus
import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.internal.lifecycle.ActivityLifecycleListener
import ai.belmetor.library.model.v3Session.IBGInMemorySession
import ai.belmetor.library.model.v3Session.IBGSessionMapper
import ai.belmetor.library.model.v3Session.SessionEvent
import ai.belmetor.library.sessionV3.model.SessionIdFilter
import ai.belmetor.library.util.BelmetorSDKLogger
import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the running v3 session: one starts when the app comes to the foreground (its first
 * activity starts) and ends when it goes to the background (its last started activity stops).
 * Each start and end is posted on the core event bus.
 */
internal object SessionV3Manager {

    @Volatile
    private var inMemorySession: IBGInMemorySession? = null

    @Volatile
    private var startedActivities = 0

    @Volatile
    private var application: Application? = null

    fun start(application: Application) {
        if (this.application === application) return
        this.application = application
        startedActivities = 0
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleListener {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (startedActivities == 1) sendSessionEvent(SessionEvent.StartSession(sessionLaunchedFromActivity = true))
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
                if (startedActivities == 0) sendSessionEvent(SessionEvent.EndSession(sessionEndInducedByIBG = true))
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @Synchronized
    fun sendSessionEvent(event: SessionEvent) {
        when (event) {
            is SessionEvent.StartSession -> {
                if (inMemorySession != null) return
                val session = IBGInMemorySession.create(event)
                inMemorySession = session
                BelmetorSDKLogger.d("BELMETOR-Core", "v3 session ${session.id} started")
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionStarted)
                if (!session.startTime.isInBackground) {
                    IBGCoreEventPublisher.post(with(IBGSessionMapper) { session.asForegroundStartEvent })
                }
            }

            is SessionEvent.EndSession -> {
                val session = inMemorySession ?: return
                inMemorySession = null
                BelmetorSDKLogger.d("BELMETOR-Core", "v3 session ${session.id} ended")
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionFinished)
                // No v3 session record is synced in this build: the ended session's own data
                // (its replay) may be sent at once.
                V3SessionSyncResultEventBus.post(SessionIdFilter.ExcludeSessionIds(listOf(session.id)))
            }
        }
    }

    fun getInMemorySession(): IBGInMemorySession? = inMemorySession

    fun currentSession(): IBGInMemorySession? = inMemorySession
}
