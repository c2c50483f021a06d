/*
 * Forwards app state events from the shared event bus, keyed on event class through distinctBy, to
 * weakly held listeners on the given executor. Each listener receives the new event paired with
 * the last dispatched one, and the new event is then recorded as current. Nothing flows until
 * subscribeToEvents has been called.
 */
package ai.belmetor.apm.appStateDispacher

import ai.belmetor.library.core.eventbus.AppStateEvent
import ai.belmetor.library.core.eventbus.AppStateEventBus
import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.instabugeventbus.operators.distinctBy
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

internal class AppStateDispatcher(
    private val executor: Executor,
) {
    /**
     * Last event handed to listeners, guarded by this object's monitor; it stays null until the
     * first dispatch finishes.
     */
    private var currentEvent: AppStateEvent? = null
    private var subscription: IBGDisposable? = null
    private val distinctEvents = AppStateEventBus.distinctBy { event -> event?.let { it::class } }
    /**
     * Weak keys let a listener be garbage collected without unregistering, and the synchronized
     * wrapper's monitor is also taken while iterating.
     */
    private val listeners =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<AppStateListener, Boolean>()))

    fun getCurrentEvent(): AppStateEvent? =
        synchronized(this) {
            currentEvent
        }

    private fun setCurrentEvent(event: AppStateEvent) {
        synchronized(this) {
            currentEvent = event
        }
    }

    fun subscribeToEvents() {
        // The guard keeps a single subscription across repeated calls.
        if (subscription == null) {
            subscription = distinctEvents.subscribe(::dispatchAndUpdateCurrentState)
        }
    }

    fun registerListener(listener: AppStateListener) = addListener(listener)

    fun addListener(listener: AppStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppStateListener) = unregisterListener(listener)

    fun unregisterListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    private fun dispatchAndUpdateCurrentState(event: AppStateEvent) =
        executor.execute {
            dispatchToListeners(event)
        }

    private fun dispatchToListeners(event: AppStateEvent) {
        synchronized(listeners) {
            // Iteration holds the set's lock because synchronizedSet does not guard its iterators;
            // getCurrentEvent still returns the previous event here.
            listeners.iterator().forEach { listener ->
                listener.dispatchEvents(AppStateEvents(event, getCurrentEvent()))
            }
        }
        // This runs only after every listener has been called, so a background event that follows
        // a foreground one reaches listeners as (background, foreground).
        setCurrentEvent(event)
    }
}
