/*
 * Holds the throttling-mode check used by SessionSyncFilter and a shorthand that lets such a
 * filter be called with a source and a last log time.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.util.Filter

internal fun isConfigEnabled(configurations: SessionReplayConfigurations) = checkMode(configurations)

private fun checkMode(configurations: SessionReplayConfigurations): Boolean {
    // Only mode 1 enables throttling; any other value turns it off.
    return configurations.throttlingMode() == 1
}

internal operator fun Filter<SessionSyncFilter.Input>.invoke(
    source: Int,
    lastLogTime: Long,
): Boolean = this(SessionSyncFilter.Input(source, lastLogTime))
