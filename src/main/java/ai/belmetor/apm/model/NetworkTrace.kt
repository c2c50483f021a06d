/*
 * Read-only record of a finished network trace for the app's listeners. Its constructor is
 * internal, so code outside the module builds one through NetworkTraceBuilder, whose setters each
 * store one value and return the builder for chaining, and whose build copies the values held at
 * that moment.
 */
package ai.belmetor.apm.model

/**
 * A finished network trace as handed to the app's trace listeners.
 */
class NetworkTrace internal constructor(
    val url: String?,
    val method: String?,
    val responseCode: Int,
    val startTime: Long?,
    val totalDuration: Long,
    val requestHeaders: String?,
    val responseHeaders: String?,
    val requestContentType: String?,
    val responseContentType: String?,
    val requestBodySize: Long,
    val responseBodySize: Long,
    val requestBody: String?,
    val responseBody: String?,
    val errorMessage: String?,
    val radio: String?,
    val carrier: String?,
)

/**
 * Reusable: build does not clear the fields, so a second build without new setter calls gives a
 * trace with the same values.
 */
class NetworkTraceBuilder {
    private var url: String? = null
    private var method: String? = null
    /**
     * Values never set reach the trace as 0 for the numbers and null for the rest.
     */
    private var responseCode = 0
    private var startTime: Long? = null
    private var totalDuration = 0L
    private var requestHeaders: String? = null
    private var responseHeaders: String? = null
    private var requestContentType: String? = null
    private var responseContentType: String? = null
    private var requestBodySize = 0L
    private var responseBodySize = 0L
    private var requestBody: String? = null
    private var responseBody: String? = null
    private var errorMessage: String? = null
    private var radio: String? = null
    private var carrier: String? = null

    /**
     * apply returns this builder, so calls chain, and a later call for the same field overwrites
     * the earlier one.
     */
    fun url(v: String?) = apply { url = v }
    fun method(v: String?) = apply { method = v }
    fun responseCode(v: Int) = apply { responseCode = v }
    fun startTime(v: Long?) = apply { startTime = v }
    fun totalDuration(v: Long) = apply { totalDuration = v }
    fun requestHeaders(v: String?) = apply { requestHeaders = v }
    fun responseHeaders(v: String?) = apply { responseHeaders = v }
    fun requestContentType(v: String?) = apply { requestContentType = v }
    fun responseContentType(v: String?) = apply { responseContentType = v }
    fun requestBodySize(v: Long) = apply { requestBodySize = v }
    fun responseBodySize(v: Long) = apply { responseBodySize = v }
    fun requestBody(v: String?) = apply { requestBody = v }
    fun responseBody(v: String?) = apply { responseBody = v }
    fun errorMessage(v: String?) = apply { errorMessage = v }
    fun radio(v: String?) = apply { radio = v }
    fun carrier(v: String?) = apply { carrier = v }

    /**
     * Passes the fields by position in the constructor's order; many neighbours are String?, so
     * reordering one side only would swap values without any compile error.
     */
    fun build() = NetworkTrace(
        url, method, responseCode, startTime, totalDuration, requestHeaders, responseHeaders,
        requestContentType, responseContentType, requestBodySize, responseBodySize, requestBody,
        responseBody, errorMessage, radio, carrier,
    )
}
