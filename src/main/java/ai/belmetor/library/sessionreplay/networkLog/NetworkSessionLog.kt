package ai.belmetor.library.sessionreplay.networkLog

import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sessionreplay.model.SessionLog
import org.json.JSONObject

/**
 * Network log adapter for session replay.
 *
 * @param networkLogModel The network log model,
 * @param mapper The mapper to be used to map the network log to JSON,
 */
internal class NetworkSessionLog(
    networkLogModel: NetworkLogModel,
    mapper: Mapper<NetworkLogModel, JSONObject?>,
) : SessionLog {
    /**
     * Mapping waits until srJsonRep is first read. A mapper result that is not a JSONObject throws
     * ClassCastException at that read, not here.
     */
    private val jsonRep: Lazy<JSONObject> = lazy {
        mapper.map(networkLogModel) as JSONObject
    }
    override val logType: String = "NETWORK_LOG"
    override val srJsonRep: JSONObject
        get() = jsonRep.value
    private val startTimestampMs: Long = networkLogModel.startTimestampMs
}
