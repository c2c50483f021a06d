/*
 * Listens to the SDK state event bus and flushes pending custom traces each time the state becomes
 * ENABLED. Nothing is flushed until subscribe has run. unsubscribe disposes of the subscription
 * and clears it, so a later subscribe can register again.
 */
package ai.belmetor.library.core

import ai.belmetor.library.BelmetorState
import ai.belmetor.library.core.eventbus.InstabugStateEventBus
import ai.belmetor.library.diagnostics.customtraces.IBGPendingTraceHandler
import io.reactivexport.disposables.Disposable

public object CoreStateFlusher {

    private var stateSubscription: Disposable? = null

    /**
     * Repeated calls keep the first subscription, so onStateChanged is not registered twice.
     */
    @JvmStatic
    fun subscribe() {
        if (stateSubscription == null) {
            stateSubscription =
                InstabugStateEventBus.getInstance().subscribe { onStateChanged(it) }
        }
    }

    @JvmStatic
    fun unsubscribe() {
        stateSubscription?.dispose()
        stateSubscription = null
    }

    /**
     * Only ENABLED triggers a flush, and every other state is ignored.
     */
    fun onStateChanged(state: BelmetorState) {
        when (state) {
            BelmetorState.ENABLED -> {
                IBGPendingTraceHandler.flushTraces()
            }

            else -> {}
        }
    }

}
