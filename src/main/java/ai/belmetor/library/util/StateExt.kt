package ai.belmetor.library.util

import ai.belmetor.library.model.State

/** Drops the logs a report carries (its network logs and the SDK's logs). */
fun State.dropLogs() {
    networkLogs = null
    belmetorLogs = null
}
