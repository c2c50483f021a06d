/*
 * Mutable record pairing a trace id with total slow and frozen frame durations and a list of frame
 * data, all defaulting to zero or empty.
 */
package ai.belmetor.apm.screenrendering.models.cp

internal data class BelmetorScreenRenderingData(
    var traceId: Long = 0,
    var slowFramesTotalDuration: Long = 0,
    var frozenFramesTotalDuration: Long = 0,
    var frameData: List<BelmetorFrameData> = emptyList()
)
