package ai.belmetor.library.logscollection

import ai.belmetor.library.sessionreplay.SessionReplayComponent

interface LogsConsumer {
    companion object {
        /**
         * The session replay consumer is always first, ahead of any given receivers.
         */
        @JvmStatic
        fun create(vararg receivers: LogConsumer): LogsDistributor =
            LogsDistributor(SessionReplayComponent.create(), *receivers)
    }

    operator fun invoke(logs: Any?)
}
