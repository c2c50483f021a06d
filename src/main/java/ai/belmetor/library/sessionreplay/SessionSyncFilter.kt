/*
 * Decides whether a new session replay log may be captured, given its source and the time of the
 * previous log. Input is a value holder whose equality and hash use both fields.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.util.Filter

internal class SessionSyncFilter(private val configurations: SessionReplayConfigurations) : Filter<SessionSyncFilter.Input> {
    class Input(val source: Int, val lastLogTime: Long) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Input) return false

            if (source != other.source) return false
            if (lastLogTime != other.lastLogTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + lastLogTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "Input(source=$source, lastLogTime=$lastLogTime)"
        }
    }

    override fun invoke(input: Input): Boolean {
        val source = input.source
        val lastLogTime = input.lastLogTime
        // Branch order matters: a busy foreground blocks even sources 0 and 1, and those sources
        // pass before throttling is considered.
        return when {
            InstabugCore.isForegroundBusy() -> {
                false // session replay shouldn't capture logs if the SDK is busy
            }

            // logs from these sources are never throttled
            source == 0 ||
                    source == 1 -> {
                true
            }

            // With throttling on and an interval of 1000 ms, a log following one at 5000 ms passes
            // only once the clock reaches 6000 ms.
            !isConfigEnabled(configurations) -> true

            else -> System.currentTimeMillis() >= lastLogTime + configurations.throttlingIntervalMillis()
        }
    }
}
