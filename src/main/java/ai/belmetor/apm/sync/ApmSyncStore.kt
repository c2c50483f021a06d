package ai.belmetor.apm.sync

import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sync.SdkRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps what APM recorded (screen loadings, ui traces, app flows) by kind until it is sent to the
 * APM host, each kind to /api/sdk/v3/apm/<kind> as {<kind>: [...]}.
 */
class ApmSyncStore {
    private val kept = LinkedHashMap<String, MutableList<JSONObject>>()

    @Synchronized
    fun keep(kind: String, item: JSONObject) {
        kept.getOrPut(kind) { mutableListOf() }.add(item)
    }

    @Synchronized
    private fun drain(): Map<String, List<JSONObject>> =
        kept.filterValues { it.isNotEmpty() }.mapValues { it.value.toList() }.also { kept.clear() }

    /** Sends everything kept; what could not be sent is kept for the next sync. */
    fun sync(): Boolean {
        var allSent = true
        drain().forEach { (kind, items) ->
            val body = JSONObject().put(kind, JSONArray(items)).toString()
            if (!SdkRequest.post(IBGDomainProvider.getAPMDomain(), "/api/sdk/v3/apm/$kind", body)) {
                allSent = false
                synchronized(this) { kept.getOrPut(kind) { mutableListOf() }.addAll(0, items) }
            }
        }
        return allSent
    }
}
