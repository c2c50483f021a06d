/*
 * Appends each added JSON object to one array, and aggregate returns that same array instance, not
 * a copy.
 */
package ai.belmetor.library.internal.filestore

import org.json.JSONArray
import org.json.JSONObject

internal class JSONArrayAggregator : DataAggregator<JSONArray> {
    private val jsonArray = JSONArray()

    override fun add(data: JSONObject) {
        jsonArray.put(data)
    }

    override fun aggregate(): JSONArray = jsonArray
}
