/*
 * Builds the WHERE clause and arguments that match any of the given session serials, returned as a
 * pair of the SQL text and the serials turned into string arguments.
 */
package ai.belmetor.library.sessionV3.cache

import ai.belmetor.library.internal.storage.cache.dbv2.asArgs
import ai.belmetor.library.internal.storage.cache.dbv2.joinToArgs

internal fun MutableList<Long>.sessionSerialFilter() : Pair<String, Any> {
    val sessionsWhereQuery = "session_serial IN ${this.joinToArgs()}"

    val sessionsWhereArgs = this.map { it.toString() }.asArgs()

    return sessionsWhereQuery to sessionsWhereArgs
}
