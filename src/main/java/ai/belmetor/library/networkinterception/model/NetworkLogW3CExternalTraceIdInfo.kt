/*
 * Value type for W3C trace id data of a log; only isCaptured is required, the rest default to
 * null.
 */
package ai.belmetor.library.networkinterception.model

data class NetworkLogW3CExternalTraceIdInfo(
    val isCaptured: Boolean,
    val pid: Long? = null,
    val timestampSeconds: Long? = null,
    val fullyGeneratedId: String? = null,
    val syncableGeneratedTraceId: String? = null,
    val syncableCapturedTraceId: String? = null,
    val headers: Map<String, String>? = null,
)
