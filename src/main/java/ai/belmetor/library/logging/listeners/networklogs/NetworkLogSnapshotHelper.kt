package ai.belmetor.library.logging.listeners.networklogs

import org.json.JSONObject

internal object NetworkLogSnapshotHelper {
    /** The JSON object this text holds, or null when it is not one. */
    fun String.toJsonObjectOrNull(): JSONObject? = runCatching { JSONObject(this) }.getOrNull()
}
