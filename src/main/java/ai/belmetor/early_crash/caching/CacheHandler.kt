package ai.belmetor.early_crash.caching

import ai.belmetor.early_crash.threading.CacheExecutionMode
import org.json.JSONObject

/**
 * Keeps the early crashes (one JSON per crash, under its id) until they are sent.
 */
internal interface CacheHandler {
    fun getMostRecentCrash(execMode: CacheExecutionMode): Pair<String, JSONObject>?

    fun getAllCrashes(execMode: CacheExecutionMode): List<String>

    fun saveCrash(timestamp: Long, crashJson: JSONObject, execMode: CacheExecutionMode)

    fun deleteCrash(id: String, execMode: CacheExecutionMode)

    fun getCrash(id: String, execMode: CacheExecutionMode): JSONObject?

    fun trimCrashes(maxNumberOfFiles: Int, execMode: CacheExecutionMode)

    fun clearCrashes(execMode: CacheExecutionMode)
}
