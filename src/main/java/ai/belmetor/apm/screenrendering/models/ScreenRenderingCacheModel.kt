package ai.belmetor.apm.screenrendering.models

/**
 * id defaults to 0. Both frame lists stay null unless set later, and both mapper functions leave
 * them null.
 */
internal data class ScreenRenderingCacheModel(
    val id: Long = 0,
    val uiTraceId: Long, // Maps to the specific UI trace
    val startTime: Long, // Start time of the aggregated frame data
    val duration: Long, // Duration of the aggregated frame data
    val slowFramesTotalDurations: Long, // Total duration of slow frames
    val frozenFramesTotalDurations: Long, // Total duration of frozen frames
    var slowFrames: MutableList<FrameMetricEntry>? = null, // List of slow frames
    var frozenFrames: MutableList<FrameMetricEntry>? = null // List of frozen frames
)
