/*
 * A process-wide set of observers that SessionHandler tells of each new session.
 */
package ai.belmetor.apm.handler.session

import ai.belmetor.library.model.common.Session
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The observers told of each new APM session.
 */
object SessionObservers {
    /**
     * A set: registering one observer twice keeps one entry, and notifying walks a snapshot, so
     * observers may unregister while being told.
     */
    private val observers = CopyOnWriteArraySet<SessionObserver>()

    @JvmStatic
    fun register(observer: SessionObserver) {
        observers.add(observer)
    }

    @JvmStatic
    fun unregister(observer: SessionObserver) {
        observers.remove(observer)
    }

    internal fun notifyNewSession(runningSession: Session, previousSession: Session?) {
        // Runs on the caller's thread, one observer after another; an exception from one stops the
        // rest.
        observers.forEach { it.onNewSessionStarted(runningSession, previousSession) }
    }
}
