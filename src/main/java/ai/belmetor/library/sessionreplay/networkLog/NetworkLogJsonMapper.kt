package ai.belmetor.library.sessionreplay.networkLog

import ai.belmetor.library.networkinterception.model.NetworkLogModel
import org.json.JSONObject

/**
 * Maps a [NetworkLogModel] to its JSON representation for session replay, adding the log type
 * and the request start timestamp.
 */
internal class NetworkLogJsonMapper : ai.belmetor.library.networkinterception.model.map.NetworkLogJsonMapper() {

    /**
     * Adds to the base mapper's JSON. put replaces any same-named keys, and "log_type" matches
     * NetworkSessionLog.logType.
     */
    override fun toJson(from: NetworkLogModel): JSONObject = super.toJson(from).apply {
        with(from) {
            put("log_type", "NETWORK_LOG")
            put("timestamp", startTimestampMs)
        }
    }
}
