/*
 * Defines a callable log sink, plus a factory that builds a distributor whose first receiver is
 * the session replay component, followed by the given receivers.
 */
package ai.belmetor.library.logscollection

import ai.belmetor.library.sessionreplay.SessionReplayComponent

interface LogsConsumer {
    companion object {
        @JvmStatic
        fun create(vararg receivers: LogConsumer<Any?>): LogsDistributor =
            LogsDistributor(SessionReplayComponent.create() as LogConsumer<Any?>, *receivers)
    }

    operator fun invoke(logs: Any?)
}
