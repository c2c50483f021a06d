/*
 * Collects screen-loading reports sent across platforms, holding at most one pending metric tagged
 * with its UI trace id. A new report first caches the pending one through the UI trace cache
 * handler, then replaces it; endScreenLoading adds end metrics to the pending one when the ids
 * match, and pause, endTrace or cacheCurrentTrace hand it to the cache and clear it. Most entry
 * points run on the given executor and are skipped with a warning when screen loading traces are
 * disabled.
 */
package ai.belmetor.apm.screenloading.handler

import ai.belmetor.apm.cache.handler.uitrace.UiTraceCacheHandler
import ai.belmetor.apm.cache.model.CachedScreenLoadingMetric
import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.EventTimeMetricCapture
import ai.belmetor.apm.uitrace.activitycallbacks.ActivityCallbacks
import ai.belmetor.apm.util.logNonFatal
import android.app.Activity
import java.util.concurrent.Executor

/**
 * Handles cross-platform screen loading reports and keeps the latest
 * [CachedScreenLoadingMetric] until it is cached for its UI trace.
 * */
internal class ScreenLoadingHandler(
    private val configurationProvider: ApmConfigurationProvider,
    private val cacheHandler: UiTraceCacheHandler,
    private val executor: Executor,
    private val logger: InternalLogger
) :
    ActivityCallbacks {

    /**
     * The trace id and pending metric are set together and cleared together; endTrace and
     * endScreenLoading touch them on the caller's thread, the other paths on the executor.
     */
    private var uiTraceId: Long? = null
    private var cachedTrace: CachedScreenLoadingMetric? = null

    private fun flushCachedTrace() {
        val trace = cachedTrace
        val id = uiTraceId

        // A pending metric is cached only when an id is present, but both fields are cleared
        // either way, so a flush with nothing pending has no effect.
        if (trace != null && id != null) {
            cacheHandler.addCachedScreenLoadingTrace(trace, id)
        }
        uiTraceId = null
        cachedTrace = null
    }

    fun endTrace() {
        flushCachedTrace()
    }

    /*
    * Add zero `mus` metric in case no positive end time is reported
    * */
    private fun addZeroMetric(trace: CachedScreenLoadingMetric) {
        trace.addMetricsValues(
            mapOf(
                "esl_mus" to 0L
            )
        )
    }

    /*
    * Add `mus` and its `mus_st` metrics for the reported end time
    * */
    private fun addMusMetrics(trace: CachedScreenLoadingMetric, endTime: Long) {
        // For example, start 1000 and getDuration() 200 give esl_mus_st 1200; endTime 1500 then
        // gives esl_mus 300 and an end uptime of 500, since the end is stored relative to the
        // start.
        val musSt = trace.getStartUptimeMillis() + trace.getDuration()
        trace.setEndUptimeMillis(endTime - trace.getStartUptimeMillis())
        trace.addMetricsValues(
            mutableMapOf(
                "esl_mus_st" to musSt,
                "esl_mus" to endTime - musSt
            )
        )
    }

    /*
    * Keep a new screen loading trace for the given ui trace
    * */
    private fun reportScreenLoadingInternal(startTime: Long, endTime: Long, uiTraceId: Long) {
        // The given start and end uptimes are stored as they are; any mus metrics are added
        // afterwards by endScreenLoading.
        val cachedScreenLoadingTrace = CachedScreenLoadingMetric().apply {
            startUptimeMillis = startTime
            endUptimeMillis = endTime
        }
        cachedTrace = cachedScreenLoadingTrace
        this.uiTraceId = uiTraceId
    }

    private fun finishScreenLoading(startTime: Long, endTime: Long, uiTraceId: Long) {
        //cache the previous screen loading and keep the new one to be cached
        // with its mus metric when activity finishes
        flushCachedTrace()
        reportScreenLoadingInternal(startTime, endTime, uiTraceId)
    }

    fun reportScreenLoading(startTime: Long, endTime: Long, uiTraceId: Long) {
        executor.execute {
            try {
                if (configurationProvider.isScreenLoadingTraceEnabled()) {
                    finishScreenLoading(startTime, endTime, uiTraceId)
                } else {
                    logger.warn("CPScreenLoadingHandler.reportScreenLoading was not called because feature is disabled")
                }
            } catch (t: Throwable) {
                logNonFatal(logger, "error while reporting ScreenLoading", t)
            }
        }
    }

    override fun onActivityPaused(activity: Activity, timeMetric: EventTimeMetricCapture) {
        executor.execute {
            try {
                if (configurationProvider.isScreenLoadingTraceEnabled()) {
                    flushCachedTrace()
                } else {
                    logger.warn("CPScreenLoadingHandler.onActivityPaused was not called because feature is disabled")
                }
            } catch (t: Throwable) {
                logNonFatal(logger, "error while reporting ScreenLoading", t)
            }
        }
    }

    /**
     * Adds `mus` metrics to the current cached [cachedTrace]
     * */
    fun endScreenLoading(endTime: Long, traceId: Long) {
        // Runs on the caller's thread without the enablement check; with no pending metric nothing
        // is done or logged.
        try {
            cachedTrace?.let { trace ->
                if (uiTraceId != null && traceId == uiTraceId) {
                    // A non-positive end time records esl_mus as 0 and leaves the end uptime
                    // unchanged.
                    if (endTime <= 0) {
                        addZeroMetric(trace)
                    } else {
                        addMusMetrics(trace, endTime)
                    }
                } else {
                    logger.warn("endScreenLoading not reported because of invalid uiTraceId")
                }
            }
        } catch (t: Throwable) {
            logNonFatal(logger, "error while reporting endScreenLoading", t)
        }
    }

    fun cacheCurrentTrace() {
        executor.execute {
            try {
                if (configurationProvider.isScreenLoadingTraceEnabled()) {
                    flushCachedTrace()
                } else {
                    logger.warn("CPScreenLoadingHandler.cacheCurrentTrace was not called because feature is disabled")
                }
            } catch (t: Throwable) {
                logNonFatal(logger, "Failed to cache current screenLoading trace", t)
            }
        }
    }
}
