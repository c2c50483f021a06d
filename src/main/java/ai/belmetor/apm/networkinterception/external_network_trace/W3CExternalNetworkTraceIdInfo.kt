package ai.belmetor.apm.networkinterception.external_network_trace

/**
 * data class to collect all the information needed to attach the network trace id to the request.
 * @property isCaptured whether the traceId was captured or generated.
 * @property pid The random value used as the pid part of the generated traceId.
 * @property timestampSeconds The current timestamp in seconds. it's uses for generation only.
 * @property fullyGeneratedId The fully generated traceparent value based on W3C format.
 * It's uses for generation only.
 * @property syncableGeneratedTraceId The syncable generated traceId. Generally, it should be similar to [fullyGeneratedId]
 * unless there is a configuration to disable attaching it.
 * @property syncableCapturedTraceId The syncable captured traceId. Generally, it should be similar to the captured traceId
 * unless there is a configuration to disable attaching it.
 * @property headers the headers to be added directly when using the generation way of traceId. So this property shouldn't
 * be used when traceparent was captured.
 */
internal data class W3CExternalNetworkTraceIdInfo(
    val isCaptured: Boolean,
    val pid: Long? = null,
    val timestampSeconds: Long? = null,
    val fullyGeneratedId: String? = null,
    val syncableGeneratedTraceId: String? = null,
    val syncableCapturedTraceId: String? = null,
    val headers: List<Pair<String, String?>>? = null
)
