/*
 * Plain holder for APMNetworkLog with every field open to set: strings, the nullable numbers and
 * the W3C flag start null, counts, sizes and durations 0, and the two flags false.
 */
package ai.belmetor.apm.model

class DefaultAPMNetworkLog : APMNetworkLog {
    /**
     * A null session id, like the other null strings, is left out of the synced JSON.
     */
    override var sessionId: String? = null
    override var radio: String? = null
    override var carrier: String? = null
    override var isExecutedInBackground: Boolean = false
    /**
     * Stays null until set, so a log whose start was never recorded syncs without "start_time".
     */
    override var startTime: Long? = null
    override var url: String? = null
    override var totalDuration: Long = 0
    override var isModified: Boolean = false
    override var method: String? = null
    override var requestBodySize: Long = 0
    override var requestContentType: String? = null
    override var requestHeaders: String? = null
    override var requestBody: String? = null
    /**
     * 0 until set, which is what the sync sends for a trace whose response code was never filled
     * in.
     */
    override var responseCode: Int = 0
    override var responseBodySize: Long = 0
    override var responseContentType: String? = null
    override var responseHeaders: String? = null
    override var responseBody: String? = null
    override var errorMessage: String? = null
    override var graphQlQueryName: String? = null
    override var serverSideErrorMessage: String? = null
    override var grpcMethodName: String? = null
    /**
     * Starts at -1, unlike the other numbers here, which start at 0.
     */
    override var clientErrorCode: Int = -1
    override var latencySpansJsonString: String? = null
    override var w3CTraceIdCaptured: Boolean? = null
    override var generatedW3CPid: Long? = null
    override var generatedW3CTimestampSeconds: Long? = null
    override var fullyGeneratedW3CTraceId: String? = null
    override var syncableGeneratedW3CTraceId: String? = null
    override var syncableCapturedW3CTraceId: String? = null
}
