package ai.belmetor.apm.screenrendering.handlers

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.screenrendering.collectors.ScreenRenderingCollector
import ai.belmetor.apm.screenrendering.models.CalculatedFrame
import ai.belmetor.apm.screenrendering.models.ScreenRenderingWrapper
import ai.belmetor.apm.util.logNonFatal

/**
 * Aggregator that is used to aggregate the screen rendering data from the collector
 * and add it to the [ScreenRenderingWrapper] object
 */
internal class ScreenRenderingAggregator(
    private val collector: ScreenRenderingCollector,
    private val apmLogger: InternalLogger,
) {
    /**
     * Starts the screen rendering collection process by attaching the listener to the [ScreenRenderingCollector].
     * This function sets up a listener on the collector to aggregate frame data.
     * If the process fails, the error is logged using [logNonFatal].
     *
     * @param screenRenderingWrapper Wrapper for storing collected frame data.
     */
    fun start(screenRenderingWrapper: ScreenRenderingWrapper) {
        // Failures are logged, not thrown, so a collector error never reaches the caller.
        runCatching {
            // The lambda is stored on the wrapper so that stop can remove this same instance from
            // the collector.
            screenRenderingWrapper.frameDataListener = { frameData ->
                handleFrame(screenRenderingWrapper, frameData)
            }

            collector.addListener(
                screenRenderingWrapper.window,
                screenRenderingWrapper.frameDataListener,
            )
        }.onFailure {
            logNonFatal(apmLogger, "error while starting screen rendering collection in Aggregator", it)
        }
    }

    private fun handleFrame(
        screenRenderingWrapper: ScreenRenderingWrapper,
        frameData: CalculatedFrame,
    ) {
        with(screenRenderingWrapper.aggregatedData) {
            // Frozen is tested first, so a frame that is both frozen and slow counts only as
            // frozen. Frames that are neither are dropped.
            when {
                frameData.isFrozen -> {
                    frozenFrames.add(frameData.jankFrame)
                    // For example, frozen frames of 700 and 1300 give a total of 2000, in the jank
                    // frame's duration unit.
                    frozenFramesTotalDuration += frameData.jankFrame.duration
                }

                frameData.isSlow -> {
                    slowFrames.add(frameData.jankFrame)
                    slowFramesTotalDuration += frameData.jankFrame.duration
                }
            }
        }
    }

    /**
     * Stops the screen rendering collection process.
     *
     * This function records the duration of the collection and removes the listener from the [ScreenRenderingCollector].
     *
     * @param time End time of the recording, used when [overrideTime] is null.
     */
    fun stop(
        screenRenderingWrapper: ScreenRenderingWrapper,
        time: Long,
        overrideTime: Long?,
    ) {
        runCatching {
            val endTime: Long
            val startTime: Long

            // Each end time is paired with the start field from the same clock. overrideTime goes
            // with startTimeInMicros, and time goes with startTimeStamp.
            if (overrideTime != null) {
                endTime = overrideTime
                startTime = screenRenderingWrapper.aggregatedData.startTimeInMicros
            } else {
                endTime = time
                startTime = screenRenderingWrapper.aggregatedData.startTimeStamp
            }

            // For example, a start of 1000 and an end of 4500 give a duration of 3500.
            screenRenderingWrapper.aggregatedData.duration =
                endTime - startTime

            collector.removeListener(
                screenRenderingWrapper.window,
                screenRenderingWrapper.frameDataListener,
            )
        }.onFailure {
            logNonFatal(apmLogger, "error while stopping screen rendering collection in Aggregator", it)
        }
    }
}
