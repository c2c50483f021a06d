/*
 * Sends APM's kept network traces in one POST and reports whether none are left waiting: true with
 * nothing to send or after a good send, false after a failed one, when the traces go back for the
 * next try.
 */
package ai.belmetor.apm.networkinterception.v2

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import ai.belmetor.library.sync.SdkRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the network traces APM kept to the APM host.
 */
internal object NetworkTracesSyncer {

    fun sync(): Boolean {
        val handler = ApmServiceLocator.getNetworkLogHandler()
        // Taking them out before the request leaves traces logged during the send in the handler
        // for the next sync.
        val entries = handler.drain()
        // No request is made when nothing is kept.
        if (entries.isEmpty()) return true
        val traces = JSONArray()
        entries.forEach { entry ->
            val log = entry.log
            traces.put(JSONObject().apply {
                put("session_id", log.sessionId)
                put("url", log.url)
                put("method", log.method)
                put("response_code", log.responseCode)
                // A null start time, like any null value here, removes the key from the object
                // rather than sending null.
                put("start_time", log.startTime)
                put("duration", log.totalDuration)
                put("request_body_size", log.requestBodySize)
                put("response_body_size", log.responseBodySize)
                put("request_content_type", log.requestContentType)
                put("response_content_type", log.responseContentType)
                put("request_headers", log.requestHeaders)
                put("response_headers", log.responseHeaders)
                put("error_message", log.errorMessage)
                put("radio", log.radio)
                put("carrier", log.carrier)
                put("background", log.isExecutedInBackground)
                // A null key becomes "", and a repeated key keeps only its last value.
                entry.attributes?.let { attributes ->
                    put("attributes", JSONObject().apply { attributes.forEach { put(it.key ?: "", it.value) } })
                }
            })
        }
        val body = JSONObject().put("network_traces", traces).toString()
        // On failure the drained traces go back at the front: drain A, B, then C is logged, the
        // post fails, and the list is A, B, C.
        return SdkRequest.post(IBGDomainProvider.getAPMDomain(), "/api/sdk/v3/apm/network_traces", body)
            .also { sent -> if (!sent) handler.restore(entries) }
    }
}
