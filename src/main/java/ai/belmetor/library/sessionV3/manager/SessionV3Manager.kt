package ai.belmetor.library.sessionV3.manager

import ai.belmetor.library.core.eventbus.V3SessionSyncResultEventBus
import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.model.v3Session.IBGInMemorySession
import ai.belmetor.library.model.v3Session.IBGSessionMapper
import ai.belmetor.library.model.v3Session.SessionEvent
import ai.belmetor.library.sessionV3.di.SessionServiceLocator
import ai.belmetor.library.sessionV3.model.SessionIdFilter
import ai.belmetor.library.sessionV3.ratingDialogDetection.RatingDialogDataMapper
import ai.belmetor.library.util.BelmetorSDKLogger
import android.app.Application

/**
 * Keeps the running v3 session: [SessionActivityCallbacks] starts one when the app comes to the
 * foreground (an activity resumes) and ends it when it goes to the background (no started activity
 * left) or memory is trimmed. Each start and end is posted on the core event bus.
 */
internal object SessionV3Manager {

    @Volatile
    private var inMemorySession: IBGInMemorySession? = null

    @Volatile
    private var application: Application? = null

    /**
     * Registers the session driver ([SessionActivityCallbacks]) on the application, after the
     * started-activities counter it reads.
     */
    fun start(application: Application) {
        if (this.application === application) return
        this.application = application
        CoreServiceLocator.getStartedActivitiesCounter().register(application)
        application.registerActivityLifecycleCallbacks(SessionActivityCallbacks)
        application.registerComponentCallbacks(SessionActivityCallbacks)
    }

    /** Handles the event here when [runNow], else on the sessions' executor. */
    fun reportEvent(event: SessionEvent, runNow: Boolean) {
        if (runNow) sendSessionEvent(event) else SessionServiceLocator.getSessionExecutor().execute { sendSessionEvent(event) }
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

            is SessionEvent.RatingDialogEvent -> {
                val session = inMemorySession ?: return
                // No v3 session record is stored in this build (its cache is out), so the rating
                // dialog's data is only logged.
                BelmetorSDKLogger.d("BELMETOR-Core", "v3 session ${session.id} rating dialog: ${RatingDialogDataMapper().map(event.data)}")
            }
        }
    }

    fun getInMemorySession(): IBGInMemorySession? = inMemorySession

    fun currentSession(): IBGInMemorySession? = inMemorySession
}
