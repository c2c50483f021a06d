/*
 * Re-posts a source event only when its key differs from the key of the event last re-posted.
 */
package ai.belmetor.library.core.eventbus.instabugeventbus.operators

import ai.belmetor.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus
import ai.belmetor.library.core.eventbus.instabugeventbus.InstabugEventBus

internal class DistinctBy<T : Any, Y>(source: InstabugEventBus<T>, private val key: (T) -> Y) : AbstractOperatorEventBus<T, T>(source) {
    /**
     * Starts null, so a first event whose key is null is not re-posted.
     */
    private var lastItem: Y? = null

    override fun handleEvent(event: T) {
        val key = key(event)
        if (lastItem != key) {
            lastItem = key
            post(event)
        }
    }
}
