package ai.belmetor.library.core.eventbus

import ai.belmetor.library.sessionV3.model.SessionIdFilter
import io.reactivexport.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the outcome of syncing v3 sessions: the sessions whose data may now be sent
 * (ExcludeSessionIds) or must be dropped (IncludeSessionIds).
 */
internal object V3SessionSyncResultEventBus {
    private val subscribers = CopyOnWriteArrayList<(SessionIdFilter) -> Unit>()

    fun post(result: SessionIdFilter) {
        subscribers.forEach { runCatching { it(result) } }
    }

    fun subscribe(subscriber: (SessionIdFilter) -> Unit): Disposable {
        subscribers.add(subscriber)
        return object : Disposable {
            override fun dispose() {
                subscribers.remove(subscriber)
            }
        }
    }
}
