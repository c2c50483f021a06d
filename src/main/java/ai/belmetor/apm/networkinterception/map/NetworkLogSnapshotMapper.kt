/*
 * Converts between an APMNetworkLog, which keeps headers as JSON strings, and a
 * NetworkLogSnapshot, which keeps them as maps. createSnapshot parses the strings and includes
 * bodies; applySnapshot writes the snapshot's url and headers back into the same log and returns
 * it.
 */
package ai.belmetor.apm.networkinterception.map

import ai.belmetor.apm.logger.APMLogger
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.util.extenstions.toJsonString
import ai.belmetor.library.util.extenstions.toMap
import org.json.JSONObject

fun APMNetworkLog.applySnapshot(snapshot: NetworkLogSnapshot): APMNetworkLog {
    // Fields are overwritten, so a null url or header map in the snapshot clears the log's value;
    // bodies and response code are not written back.
    url = snapshot.url

    requestHeaders = snapshot.requestHeaders?.toJsonString("Error converting request headers to JSON")
    responseHeaders = snapshot.responseHeaders?.toJsonString(
        "Error converting response headers to JSON",
    )

    modified = true
    return this
}

fun APMNetworkLog.createSnapshot(): NetworkLogSnapshot {
    return NetworkLogSnapshot(
        url,
        requestHeaders?.parseHeaders("Error while getting request headers"),
        requestBody,
        responseHeaders?.parseHeaders("Error while getting response headers"),
        responseBody,
        responseCode,
    )
}

/**
 * Tries to parse headers to map if possible, otherwise log error and return null.
 */
private fun String.parseHeaders(errorMessage: String): MutableMap<String, Any>? {
    return try {
        JSONObject(this).toMap()
    } catch (throwable: Throwable) {
        // A header string that is not valid JSON is logged at info level and becomes a null map,
        // so the snapshot is still built.
        APMLogger.i("$errorMessage: ${throwable.message}")
        null
    }
}
