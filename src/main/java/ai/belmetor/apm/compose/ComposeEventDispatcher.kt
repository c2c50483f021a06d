/*
 * Fans Compose lifecycle events out to registered listeners on a lazily created executor. Each
 * public event method stamps the time on the calling thread, then queues one task that walks the
 * listener set under its lock. Listeners therefore run off the caller's thread but receive the
 * time taken when the event was raised, not when the task ran. onCompositionStarted is written out
 * separately because it also passes showAsScreen.
 */
package ai.belmetor.apm.compose

import ai.belmetor.apm.compose.compose_spans.ComposeSpansServiceLocator
import ai.belmetor.apm.model.EventTimeMetricCapture
import java.util.Collections
import java.util.concurrent.Executor

object ComposeEventDispatcher {
    /**
     * The set is wrapped for synchronized access, and a listener added twice is kept only once.
     */
    private val listeners = Collections.synchronizedSet(hashSetOf<ComposeEventListener>())
    /**
     * The executor is created on the first dispatch, not when the object loads.
     */
    private val executor: Executor by lazy { ComposeSpansServiceLocator.createExecutor() }

    // Captures the event time on the caller's thread, then notifies all listeners on the executor.
    private inline fun dispatchEvent(
        id: Int,
        screenName: String,
        event: ComposeEventListener.(Int, String, EventTimeMetricCapture) -> Unit,
    ) {
        val metricCapture = EventTimeMetricCapture()
        executor.execute {
            // Holding the set's monitor stops add or remove from changing it mid-iteration, which
            // the synchronized wrapper alone does not prevent.
            synchronized(listeners) {
                listeners.forEach { listener -> listener.event(id, screenName, metricCapture) }
            }
        }
    }

    /**
     * The operator forms allow dispatcher += listener and dispatcher -= listener.
     */
    operator fun plusAssign(listener: ComposeEventListener) = addListener(listener)
    fun addListener(listener: ComposeEventListener) {
        listeners.add(listener)
    }

    operator fun minusAssign(listener: ComposeEventListener) = removeListener(listener)
    fun removeListener(listener: ComposeEventListener) {
        listeners.remove(listener)
    }

    fun onCompositionStarted(
        id: Int,
        screenName: String,
        showAsScreen: Boolean,
    ) {
        val metricCapture = EventTimeMetricCapture()
        executor.execute {
            synchronized(listeners) {
                listeners.forEach {
                    it.onCompositionStarted(id, screenName, metricCapture, showAsScreen)
                }
            }
        }
    }

    fun onMeasuringAndLayoutStarted(id: Int, screenName: String) =
        dispatchEvent(id, screenName, ComposeEventListener::onMeasuringAndLayoutStarted)

    fun onMeasuringAndLayoutEnded(id: Int, screenName: String) =
        dispatchEvent(id, screenName, ComposeEventListener::onMeasuringAndLayoutEnded)

    fun onRenderingStarted(id: Int, screenName: String) =
        dispatchEvent(id, screenName, ComposeEventListener::onRenderingStarted)

    fun onRenderingEnded(id: Int, screenName: String) =
        dispatchEvent(id, screenName, ComposeEventListener::onRenderingEnded)

    fun onCompositionEnded(id: Int, screenName: String) =
        dispatchEvent(id, screenName, ComposeEventListener::onCompositionEnded)

    fun onDispose(id: Int, screenName: String) =
        dispatchEvent(id, screenName, ComposeEventListener::onDispose)
}
