package ai.belmetor.apm.screenrendering.models

/**
 * A frame's start time and its rendering time, in micros.
 */
internal data class FrameTiming(
    val startTime: Long,
    val duration: Long,
)
