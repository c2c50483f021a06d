/*
 * Keeps only the latest added object, so aggregating many lines yields the last one.
 */
package ai.belmetor.library.internal.filestore

import org.json.JSONObject

internal class JSONObjectAggregator : DataAggregator<JSONObject?> {
    private var jsonObject: JSONObject? = null
    override fun add(data: JSONObject) {
        jsonObject = data
    }

    override fun aggregate(): JSONObject? {
        return jsonObject
    }
}
