package ai.belmetor.library.util

import ai.belmetor.library.model.State

/** Drops the logs a report carries (its network logs). */
fun State.dropLogs() {
    networkLogs = null
}
