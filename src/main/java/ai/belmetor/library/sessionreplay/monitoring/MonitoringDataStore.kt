/*
 * Stores session replay monitoring data on disk, one span directory per session. Every read, write
 * and delete runs as a task on the OrderedExecutorService under a single key. Each task wraps a
 * file-store operation in an OperationScopeBuilder, picks spans with a selector and runs it
 * against currentDirectory. initialize sets currentDirectory, and startSpan, endSpan and shutdown
 * replace it. Logs pass through the throttler before being written as JSON, and methods returning
 * a Future let callers wait for their task.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.AllSpansSelector
import ai.belmetor.library.internal.filestore.ChildDirectory
import ai.belmetor.library.internal.filestore.CreateNewFile
import ai.belmetor.library.internal.filestore.DataAggregator
import ai.belmetor.library.internal.filestore.DeleteDirectoryOperation
import ai.belmetor.library.internal.filestore.JsonCacheFileWriter
import ai.belmetor.library.internal.filestore.MatchingIDSpanSelector
import ai.belmetor.library.internal.filestore.OperationScopeBuilder
import ai.belmetor.library.internal.filestore.ParentDirectorySelector
import ai.belmetor.library.internal.filestore.ReadJSONFromFile
import ai.belmetor.library.internal.filestore.SpanAndParentCollector
import ai.belmetor.library.internal.filestore.SpansSelector
import ai.belmetor.library.util.Throttler
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.threading.OrderedExecutorService
import java.util.concurrent.Future

internal class MonitoringDataStore(
    private val executor: OrderedExecutorService,
    private val throttler: Throttler,
    private val opsDirectoryFactory: MonitoringDirectory.SRMonitoringDirectoryProvider,
) : SessionDataStore {
    /**
     * A single callback is handed to the throttler, so throttled and direct flushes both end in
     * scheduleFlush.
     */
    private val flushAction: (SRAnalytics) -> Unit = { data ->
        scheduleFlush(data)
    }

    /**
     * This is null until initialize runs and is rebuilt from the factory whenever the span
     * changes; it is read and written only inside executor tasks.
     */
    private var currentDirectory: MonitoringDirectory? = null

    override fun initialize(directory: ChildDirectory): Future<Boolean> {
        // The cast fails with ClassCastException for any directory that is not a
        // MonitoringDirectory.
        return initialize(directory as MonitoringDirectory)
    }

    override fun shutdown(): Future<Boolean> {
        return executor.submit("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Shutting down data store", "BELMETOR-SR")
            // Deletes what SpanAndParentCollector selects, then rebuilds currentDirectory with no
            // span id so later tasks stop targeting the removed span.
            OperationScopeBuilder(DeleteDirectoryOperation())
                .onMultiSpans(SpanAndParentCollector())
                .execute(currentDirectory)
            currentDirectory = opsDirectoryFactory.apply { currentSpanId = null }.invoke()
            true
        }
    }

    override fun enqueueLog(dataItem: Any) {
        enqueueLog(dataItem as SRAnalytics)
    }

    fun enqueueLog(log: SRAnalytics) {
        executor.execute("sr-monitoring-store-exec") {
            // Only the throttle call runs here; the disk write happens in scheduleFlush as a
            // separate executor task.
            submitThrottled(log)
        }
    }

    private fun scheduleFlush(data: SRAnalytics) {
        executor.execute("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Flushing monitoring data to data store", "BELMETOR-SR")
            // The JSON goes to the span whose id matches data.sessionId, so sessionId "s1" is
            // written into span "s1".
            OperationScopeBuilder(JsonCacheFileWriter(SRAnalyticsFileSelector(), data))
                .onSpan(MatchingIDSpanSelector(data.sessionId))
                .execute(currentDirectory)
        }
    }

    override fun endSpan() {
        executor.execute("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Data store's running span is being ended.", "BELMETOR-SR")
            currentDirectory = opsDirectoryFactory.apply { currentSpanId = null }.invoke()
        }
    }

    fun initialize(operationsDirectory: MonitoringDirectory): Future<Boolean> =
        executor.submit("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Initializing data store", "BELMETOR-SR")
            currentDirectory = operationsDirectory
            true
        }

    override fun startSpan(spanId: String) {
        executor.execute("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Data store is starting a new span $spanId.", "BELMETOR-SR")
            // The factory builds a directory for the span id set just before invoke, and the
            // factory object keeps that id until it is set again.
            currentDirectory = opsDirectoryFactory.apply {
                currentSpanId = spanId
            }.invoke()
            OperationScopeBuilder(CreateNewFile(SRAnalyticsFileSelector()))
                .onSpan(ParentDirectorySelector())
                .execute(currentDirectory)
        }
    }

    override fun flushLog(data: SRAnalytics) {
        executor.execute("sr-monitoring-store-exec") {
            // Skips the throttler; the write still takes two executor hops, because flushAction
            // queues its own task.
            flushAction.invoke(data)
        }
    }

    override fun retrieveSpans(
        aggregator: DataAggregator,
        spansSelector: SpansSelector,
    ): Future<List<Any>> {
        return executor.submit("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Retrieving multi spans data from data store", "BELMETOR-SR")
            OperationScopeBuilder(ReadJSONFromFile(SRAnalyticsFileSelector(), aggregator))
                .onMultiSpans(spansSelector)
                .execute(currentDirectory) ?: emptyList()
        }
    }

    override fun deleteSpans(spansSelector: SpansSelector) {
        executor.execute("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Deleting multi spans data from data store", "BELMETOR-SR")
            OperationScopeBuilder(DeleteDirectoryOperation())
                .onMultiSpans(spansSelector)
                .execute(currentDirectory)
        }
    }

    override fun cleanse(): Future<Boolean> {
        return executor.submit("sr-monitoring-store-exec") {
            logInfo("[Monitoring] Cleansing data store", "BELMETOR-SR")
            OperationScopeBuilder(DeleteDirectoryOperation())
                .onMultiSpans(AllSpansSelector())
                .execute(currentDirectory)
            true
        }
    }

    private fun submitThrottled(data: SRAnalytics) {
        // Passes flushAction and a window value of 3000 to the throttler, which decides when
        // scheduleFlush runs for this data.
        throttler.throttle(flushAction, data, 3000)
    }
}
