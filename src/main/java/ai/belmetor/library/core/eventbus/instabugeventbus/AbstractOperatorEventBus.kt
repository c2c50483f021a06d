/*
 * Base for buses fed by another bus: subscribing registers the subscriber here and links the
 * source to handleEvent, where subclasses decide what to re-post.
 */
package ai.belmetor.library.core.eventbus.instabugeventbus

import ai.belmetor.library.core.eventbus.eventpublisher.IBGCompositeDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber

internal abstract class AbstractOperatorEventBus<IN : Any, OUT : Any>(val source: InstabugEventBus<IN>) : InstabugEventBus<OUT>() {

    override fun subscribe(subscriber: Subscriber<OUT>): IBGDisposable {
        // Both subscriptions share one handle, so disposing it detaches the subscriber and the
        // source link together.
        val disposable = IBGCompositeDisposable()
        disposable.add(super.subscribe(subscriber))
        // Forward every event of the source bus to this operator.
        disposable.add(source.subscribe(::handleEvent))
        return disposable
    }

    abstract fun handleEvent(event: IN)
}
