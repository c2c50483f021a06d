package ai.belmetor.apm.screenrendering.models

/**
 * A stored slow or frozen frame of a screen rendering row.
 */
internal data class FrameMetricEntry(
    val id: Long = 0,
    val screenRenderingMetricId: Long,
    val startTime: Long,
    val duration: Long,
)
