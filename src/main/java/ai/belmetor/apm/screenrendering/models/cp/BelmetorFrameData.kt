package ai.belmetor.apm.screenrendering.models.cp

/**
 * A slow or frozen frame reported by a cross-platform layer.
 */
internal data class BelmetorFrameData(
    val startTimeTimestamp: Long,
    val duration: Long,
)
