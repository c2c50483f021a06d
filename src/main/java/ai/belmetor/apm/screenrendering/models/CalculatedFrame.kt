package ai.belmetor.apm.screenrendering.models

/**
 * Internal model that wraps a [FrameTiming] with classification data.
 */
internal data class CalculatedFrame(
    val jankFrame: FrameTiming,
    val isSlow: Boolean,
    val isFrozen: Boolean
)
