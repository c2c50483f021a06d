package ai.belmetor.apm.screenrendering.models

// Aggregated data class to hold frame data metrics
internal data class BelmetorAggregatedFrameData(
    var startTimeStamp: Long,
    var startTimeInMicros: Long,
    var duration: Long? = null,
    var slowFrames: MutableList<FrameTiming> = mutableListOf(),
    var frozenFrames: MutableList<FrameTiming> = mutableListOf(),
    var slowFramesTotalDuration: Long = 0,
    var frozenFramesTotalDuration: Long = 0
)
