/*
 * Tracks one active frame-rendering capture per screen name and drives the aggregator's start and
 * stop calls. startCapture records a wrapper that holds the window, the trace id and the start
 * times. The finish and flush paths stop the aggregator with an end time, while discard removes
 * the wrapper and hands it to the save strategy without stopping it. flushAllCaptures also wipes
 * the cached renderings and resets the session's rate-limited and storage-limited screen-rendering
 * counters.
 */
package ai.belmetor.apm.screenrendering.repo

import ai.belmetor.apm.cache.handler.session.SessionMetaDataCacheHandler
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingCache
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingSaveStrategy
import ai.belmetor.apm.screenrendering.handlers.ScreenRenderingAggregator
import ai.belmetor.apm.screenrendering.models.BelmetorAggregatedFrameData
import ai.belmetor.apm.screenrendering.models.ScreenRenderingWrapper
import android.view.Window

internal class ScreenRenderingRepositoryImpl(
    private val screenRenderingAggregator: ScreenRenderingAggregator,
    private val sessionMetaDataCacheHandler: SessionMetaDataCacheHandler,
    private val screenRenderingCacheHandler: ScreenRenderingCache,
    private val screenRenderingSaveStrategy: ScreenRenderingSaveStrategy
) : ScreenRenderingRepo {
    /**
     * Keyed by screen name. Insertion order means finishAllCaptures and flushAllCaptures stop
     * captures in the order they were started.
     */
    private val screenRenderingCaptureHandlers = LinkedHashMap<String, ScreenRenderingWrapper>()
    override fun startCapture(
        window: Window,
        screenName: String,
        startTimestamp: Long,
        startTimeInMicroSec: Long,
        uiTraceId: Long
    ) {
        // A screen that is already present is left untouched, so a repeated start keeps the first
        // window, trace id and start times.
        screenRenderingCaptureHandlers[screenName] ?: run {
            val data = BelmetorAggregatedFrameData(
                startTimeStamp = startTimestamp,
                startTimeInMicros = startTimeInMicroSec
            )

            val screenRenderingWrapper = ScreenRenderingWrapper(
                window = window,
                uiTraceId = uiTraceId,
                aggregatedData = data
            )

            screenRenderingAggregator.start(screenRenderingWrapper)

            screenRenderingCaptureHandlers[screenName] = screenRenderingWrapper
        }
    }

    override fun finishAllCaptures() {
        val eventTimeMetric = EventTimeMetricCapture()

        // The keys are copied first because entries are removed during the loop. Every capture
        // shares one end time, and runCatching keeps a failing stop from skipping the remaining
        // captures.
        screenRenderingCaptureHandlers.keys.toList().forEach { screenName ->
            screenRenderingCaptureHandlers.remove(screenName)?.let { screenRenderingWrapper ->
                runCatching {
                    screenRenderingAggregator.stop(
                        screenRenderingWrapper,
                        eventTimeMetric.timeStampMicro,
                        eventTimeMetric.microTime
                    )
                }
            }
        }
    }

    override fun finishCapture(
        screenName: String,
        endTimestamp: Long,
        endTimeInMicrosecond: Long?
    ) {
        // The wrapper stays in the map after stopping, so a later startCapture for this screen is
        // ignored until finishAll, flush or discard removes the entry.
        screenRenderingCaptureHandlers[screenName]?.let { screenRenderingWrapper ->
            screenRenderingAggregator.stop(screenRenderingWrapper, endTimestamp, endTimeInMicrosecond)
        }
    }

    override fun flushAllCaptures() {
        val eventTimeMetric = EventTimeMetricCapture()
        screenRenderingCaptureHandlers.entries.forEach { entry ->
            screenRenderingAggregator.stop(entry.value, eventTimeMetric.timeStampMicro, eventTimeMetric.microTime)
        }
        screenRenderingCaptureHandlers.clear()

        screenRenderingCacheHandler.clearScreenRenderings()
        sessionMetaDataCacheHandler.resetScreenRenderingRateLimitedCount()
        sessionMetaDataCacheHandler.resetScreenRenderingStorageLimitedCount()
    }

    override fun discardCapture(screenName: String) {
        // An unknown screen name returns without saving anything.
        val screenRenderingWrapper = screenRenderingCaptureHandlers.remove(screenName) ?: return
        screenRenderingSaveStrategy.save(screenRenderingWrapper)
    }
}
