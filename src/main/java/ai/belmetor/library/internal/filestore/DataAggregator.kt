package ai.belmetor.library.internal.filestore

import org.json.JSONObject

/**
 * Collects the JSON lines read from a file into one result.
 */
internal interface DataAggregator<out T> {
    fun add(data: JSONObject)

    fun aggregate(): T
}
