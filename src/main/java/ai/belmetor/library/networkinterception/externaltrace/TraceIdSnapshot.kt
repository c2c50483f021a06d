package ai.belmetor.library.networkinterception.externaltrace

/**
 * One generated W3C trace id: the values it was made from and the `traceparent` header value.
 */
data class TraceIdSnapshot(
    val pid: Long,
    val timestamp: Long,
    val traceParent: String,
)
