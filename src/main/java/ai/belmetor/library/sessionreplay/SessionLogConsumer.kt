/*
 * Session replay component that passes every log it receives straight into the LogStorage queue.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.model.SessionLog

internal class SessionLogConsumer(private val store: LogStorage): SessionReplayComponent<SessionLog>{
    override operator fun invoke(log: SessionLog) {
        store.enqueueLog(log)
    }
}
