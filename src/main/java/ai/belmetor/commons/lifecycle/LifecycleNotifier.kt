/*
 * Holds a mutable set of lifecycle observers that callers register and unregister; adding one
 * already present keeps a single entry, and removing an absent one does nothing.
 */
package ai.belmetor.commons.lifecycle

import java.util.concurrent.ScheduledExecutorService

internal class LifecycleNotifier(private val notificationExecutor: ScheduledExecutorService) {

    interface LifecycleObserver

    private val observers: MutableSet<LifecycleObserver> = mutableSetOf()

    fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    companion object
}
