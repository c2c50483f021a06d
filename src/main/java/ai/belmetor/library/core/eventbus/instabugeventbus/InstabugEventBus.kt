/*
 * Typed event bus: post hands an event of T or a subtype to its own publisher, and subscribe
 * registers a subscriber there and returns its disposable; subscribe is open so operator buses can
 * add a source link.
 */
package ai.belmetor.library.core.eventbus.instabugeventbus

import ai.belmetor.library.core.eventbus.eventpublisher.EventPublisher
import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber

internal open class InstabugEventBus<T : Any> {
    private val eventPublisher: EventPublisher<T> = EventBusEventPublisher()

    fun <E : T> post(event: E) = eventPublisher.post(event)
    open fun subscribe(subscriber: Subscriber<T>): IBGDisposable = eventPublisher.subscribe(subscriber)
}
