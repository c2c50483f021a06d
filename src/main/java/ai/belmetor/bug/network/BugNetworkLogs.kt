package ai.belmetor.bug.network

import ai.belmetor.library.datahub.Log2
import ai.belmetor.library.logscollection.LogConsumer
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the last [MAX_LOGS] network logs the network interception captured, for the state of
 * the next bug report.
 */
internal object BugNetworkLogs : LogConsumer<Log2> {
    private const val MAX_LOGS = 100
    private val logs = CopyOnWriteArrayList<JSONObject>()

    override fun invoke(log: Log2) {
        log.getDataHubRep()?.let { logs.add(it) }
        while (logs.size > MAX_LOGS) logs.removeAt(0)
    }

    fun snapshot(): JSONArray = JSONArray(logs.toList())
}
