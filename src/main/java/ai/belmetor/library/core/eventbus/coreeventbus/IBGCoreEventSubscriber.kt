package ai.belmetor.library.core.eventbus.coreeventbus

import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber

object IBGCoreEventSubscriber {

    /**
     * Subscribes to the global [IBGSdkCoreEvent] event bus
     *
     * @param subscriber The [Subscriber] to be subscribed
     */
    @JvmStatic
    fun subscribe(subscriber: Subscriber<IBGSdkCoreEvent>): IBGDisposable {
        // Keep the returned IBGDisposable to end the subscription later; @JvmStatic makes this
        // static for Java.
        return IBGCoreEventBus.subscribe(subscriber)
    }
}
