/*
 * Connects the current-activity lifecycle event bus to a DefaultActivityLifeCycleEventHandler:
 * once subscribed, each lifecycle event goes to the handler method that matches it. subscribe and
 * unsubscribe both lock on this instance, so their checks and updates of the single stored
 * disposable do not interleave.
 */
package ai.belmetor.library.core.eventbus

import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber
import ai.belmetor.library.tracking.ActivityLifeCycleEvent

internal class ActivityLifecycleSubscriberImpl(
    private val eventsHandler: DefaultActivityLifeCycleEventHandler
) : ActivityLifecycleSubscriber {

    /**
     * Non-null only while subscribed. The null check in subscribe turns repeated calls into
     * no-ops.
     */
    private var disposable: IBGDisposable? = null

    override fun subscribe() {
        synchronized(this) {
            if (disposable == null)
                disposable = CurrentActivityLifeCycleEventBus.subscribe(object :
                    Subscriber<ActivityLifeCycleEvent> {
                    override fun onNewEvent(event: ActivityLifeCycleEvent) {
                        handleEvent(event)
                    }
                })
        }
    }

    /**
     * Any event value without a branch here falls to the else case and is dropped.
     */
    private fun handleEvent(lifeCycleEvent: ActivityLifeCycleEvent) {
        when (lifeCycleEvent) {
            ActivityLifeCycleEvent.STARTED -> eventsHandler.handleActivityStarted()
            ActivityLifeCycleEvent.CREATED -> eventsHandler.handleActivityCreated()
            ActivityLifeCycleEvent.RESUMED -> eventsHandler.handleActivityResumed()
            ActivityLifeCycleEvent.PAUSED -> eventsHandler.handleActivityPaused()
            ActivityLifeCycleEvent.STOPPED -> eventsHandler.handleActivityStopped()
            ActivityLifeCycleEvent.DESTROYED -> eventsHandler.handleActivityDestroyed()
            else -> {}
        }
    }

    /**
     * After this runs, subscribe can be called again to register a fresh subscriber.
     */
    override fun unsubscribe() {
        synchronized(this) {
            disposable?.dispose()
            disposable = null
        }
    }
}
