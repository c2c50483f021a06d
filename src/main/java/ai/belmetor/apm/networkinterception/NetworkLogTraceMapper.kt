/*
 * Builds a NetworkTrace from a network log by copying its sixteen fields one by one through a
 * NetworkTraceBuilder. The nullable map entry point fits the Mapper interface and forwards to
 * toNetworkTrace, which does all the copying.
 */
package ai.belmetor.apm.networkinterception

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.model.NetworkTrace
import ai.belmetor.apm.model.NetworkTraceBuilder
import ai.belmetor.library.map.Mapper

internal class NetworkLogTraceMapper : Mapper<APMNetworkLog?, NetworkTrace> {
    fun toNetworkTrace(networkLog: APMNetworkLog): NetworkTrace {
        return NetworkTraceBuilder()
            .carrier(networkLog.carrier)
            .errorMessage(networkLog.errorMessage)
            .method(networkLog.method)
            .radio(networkLog.radio)
            .requestBody(networkLog.requestBody)
            .requestBodySize(networkLog.requestBodySize)
            .requestContentType(networkLog.requestContentType)
            .requestHeaders(networkLog.requestHeaders)
            .responseBody(networkLog.responseBody)
            .responseBodySize(networkLog.responseBodySize)
            .responseContentType(networkLog.responseContentType)
            .responseHeaders(networkLog.responseHeaders)
            .responseCode(networkLog.responseCode)
            .startTime(networkLog.startTime)
            .url(networkLog.url)
            .totalDuration(networkLog.totalDuration)
            .build()
    }

    /**
     * A null log is rejected by the !! with a NullPointerException before any building starts, so
     * callers must pass a non-null log.
     */
    override fun map(from: APMNetworkLog?): NetworkTrace {
        return toNetworkTrace(from!!)
    }
}
