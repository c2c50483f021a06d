/*
 * Re-posts source events, skipping any event that equals the event re-posted just before it.
 */
package ai.belmetor.library.core.eventbus.instabugeventbus.operators

import ai.belmetor.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus
import ai.belmetor.library.core.eventbus.instabugeventbus.InstabugEventBus

internal class Distinct<T : Any>(source: InstabugEventBus<T>) : AbstractOperatorEventBus<T, T>(source) {
    /**
     * Starts null and T is non-null, so the first event always passes.
     */
    private var lastEvent: T? = null

    override fun handleEvent(event: T) {
        if (event != lastEvent) {
            lastEvent = event
            post(event)
        }
    }
}
