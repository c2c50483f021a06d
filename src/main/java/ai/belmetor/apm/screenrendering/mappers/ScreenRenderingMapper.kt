/*
 * Converts screen rendering data into storage rows. Aggregated wrapper data or per-trace rendering
 * data becomes a ScreenRenderingCacheModel, and single frames become FrameMetricEntry rows. Each
 * frame entry carries the UI trace id as screenRenderingMetricId, which ties it to the cache row
 * for that trace. Cache models are built with the default id and with their slow and frozen frame
 * lists left null, so frames are attached separately.
 */
package ai.belmetor.apm.screenrendering.mappers

import ai.belmetor.apm.screenrendering.models.FrameMetricEntry
import ai.belmetor.apm.screenrendering.models.FrameTiming
import ai.belmetor.apm.screenrendering.models.ScreenRenderingCacheModel
import ai.belmetor.apm.screenrendering.models.ScreenRenderingWrapper
import ai.belmetor.apm.screenrendering.models.cp.BelmetorFrameData
import ai.belmetor.apm.screenrendering.models.cp.BelmetorScreenRenderingData

internal object ScreenRenderingMapper {

    // Mapping ScreenRenderingWrapper to ScreenRenderingCacheModel
    @JvmStatic
    fun fromWrapper(screenRenderingWrapper: ScreenRenderingWrapper): ScreenRenderingCacheModel {
        // A null aggregated duration is stored as 0, so a wrapper whose duration is null yields a
        // cache model with duration 0.
        return ScreenRenderingCacheModel(
            uiTraceId = screenRenderingWrapper.uiTraceId,
            startTime = screenRenderingWrapper.aggregatedData.startTimeStamp,
            duration = screenRenderingWrapper.aggregatedData.duration ?: 0,
            slowFramesTotalDurations = screenRenderingWrapper.aggregatedData.slowFramesTotalDuration,
            frozenFramesTotalDurations = screenRenderingWrapper.aggregatedData.frozenFramesTotalDuration
        )
    }

    // Mapping FrameTiming to FrameMetricEntry with uiTraceId
    fun fromJankFrame(uiTraceId: Long, jankFrame: FrameTiming): FrameMetricEntry {
        // Start time and duration are copied unchanged; only the trace id is added.
        return FrameMetricEntry(
            screenRenderingMetricId = uiTraceId,
            startTime = jankFrame.startTime,
            duration = jankFrame.duration
        )
    }

    /**
     * Unlike fromWrapper, start time and duration come from the caller rather than from the data
     * object.
     */
    @JvmStatic
    fun fromRenderingData(screenRenderingData: BelmetorScreenRenderingData, startTime: Long, duration: Long): ScreenRenderingCacheModel {
        return ScreenRenderingCacheModel(
            uiTraceId = screenRenderingData.traceId,
            startTime = startTime,
            duration = duration,
            slowFramesTotalDurations = screenRenderingData.slowFramesTotalDuration,
            frozenFramesTotalDurations = screenRenderingData.frozenFramesTotalDuration
        )
    }

    // Mapping BelmetorFrameData to FrameMetricEntry with uiTraceId
    @JvmStatic
    fun fromFrameData(frameData: BelmetorFrameData, uiTraceId: Long): FrameMetricEntry {
        return FrameMetricEntry(
            screenRenderingMetricId = uiTraceId,
            startTime = frameData.startTimeTimestamp,
            duration = frameData.duration
        )
    }

    /**
     * Keeps input order and gives every entry the same uiTraceId; an empty list maps to an empty
     * list.
     */
    @JvmStatic
    fun fromJankFrames(jankFrames: List<FrameTiming>, uiTraceId: Long): List<FrameMetricEntry> {
        return jankFrames.map { fromJankFrame(uiTraceId, it) }
    }
}
