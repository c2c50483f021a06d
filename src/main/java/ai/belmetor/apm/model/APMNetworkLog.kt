/*
 * Mutable fields of one network trace; DefaultAPMNetworkLog gives each a starting value, and
 * NetworkTracesSyncer reads a subset of them into the JSON it posts.
 */
package ai.belmetor.apm.model

/**
 * One network trace as APM keeps and syncs it.
 */
interface APMNetworkLog {
    var sessionId: String?
    var radio: String?
    var carrier: String?
    var isExecutedInBackground: Boolean
    /**
     * Nullable: a null start time is left out of the synced JSON, as JSONObject.put with null
     * removes the key.
     */
    var startTime: Long?
    var url: String?
    var totalDuration: Long
    /**
     * Not sent by NetworkTracesSyncer, nor are the request and response bodies or any field after
     * errorMessage.
     */
    var isModified: Boolean
    var method: String?
    var requestBodySize: Long
    var requestContentType: String?
    var requestHeaders: String?
    var requestBody: String?
    var responseCode: Int
    var responseBodySize: Long
    var responseContentType: String?
    var responseHeaders: String?
    var responseBody: String?
    var errorMessage: String?
    var graphQlQueryName: String?
    var serverSideErrorMessage: String?
    var grpcMethodName: String?
    var clientErrorCode: Int
    var latencySpansJsonString: String?
    var w3CTraceIdCaptured: Boolean?
    var generatedW3CPid: Long?
    var generatedW3CTimestampSeconds: Long?
    var fullyGeneratedW3CTraceId: String?
    var syncableGeneratedW3CTraceId: String?
    var syncableCapturedW3CTraceId: String?
}
