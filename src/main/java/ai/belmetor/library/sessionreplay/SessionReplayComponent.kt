/*
 * Log consumer contract whose factory builds a SessionLogConsumer over a LogStorage, by default
 * from SessionReplayDi.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.logscollection.LogConsumer
import ai.belmetor.library.sessionreplay.di.SessionReplayDi

internal interface SessionReplayComponent<T> : LogConsumer<T> {

    companion object {
        fun create(
            store: LogStorage = SessionReplayDi.provideStorage()
        ): SessionLogConsumer = SessionLogConsumer(store)
    }
}
