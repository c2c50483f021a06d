package ai.belmetor.library.datahub.networkLog

import ai.belmetor.library.datahub.Log2
import ai.belmetor.library.logscollection.LogConsumer
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sync.SdkRequest
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the network logs the data hub receives (last [MAX_LOGS]) and sends them to the backend on
 * sync; sent logs are dropped, unsent ones kept for the next sync.
 */
internal object NetworkLogsSyncStore : LogConsumer<Log2> {
    private const val MAX_LOGS = 200
    private val logs = CopyOnWriteArrayList<JSONObject>()

    override fun invoke(log: Log2) {
        log.getDataHubRep()?.let { logs.add(it) }
        while (logs.size > MAX_LOGS) logs.removeAt(0)
    }

    fun sync(): Boolean {
        val batch = logs.toList()
        if (batch.isEmpty()) return true
        val body = JSONObject().put("network_logs", JSONArray(batch)).toString()
        return SdkRequest.post(IBGDomainProvider.getInstabugDomain(), "/api/sdk/v3/network_logs", body)
            .also { sent -> if (sent) logs.removeAll(batch.toSet()) }
    }
}
