package ai.belmetor.library.datahub

import org.json.JSONObject

/**
 * A log entry of the data hub, given as its JSON form.
 */
interface Log2 {
    fun getDataHubRep(): JSONObject?
}
