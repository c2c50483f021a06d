/*
 * Counts successful and failed network requests per day in memory and saves them to the cache in
 * batches. loadFromCache must run first: it loads the stored wrapper, moves it to a new day if
 * needed and subscribes to session events, and request callbacks are ignored until then. Each
 * counted request either saves the wrapper once five have built up or restarts a ten-second timer
 * that saves what is pending, and the end of a session saves at once. sendDiagnostics reports the
 * last active day through the callback on the main executor when at least 70% of its requests
 * failed, then zeroes that day's counts in memory.
 */
package ai.belmetor.library.networkDiagnostics.manager

import ai.belmetor.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber
import ai.belmetor.library.networkDiagnostics.caching.NetworkDiagnosticsCache
import ai.belmetor.library.networkDiagnostics.configuration.NetworkDiagnosticsConfigurationProvider
import ai.belmetor.library.networkDiagnostics.model.NetworkDiagnostics
import ai.belmetor.library.networkDiagnostics.model.NetworkDiagnosticsCallback
import ai.belmetor.library.networkDiagnostics.model.NetworkDiagnosticsWrapper
import ai.belmetor.library.networkDiagnostics.model.getTotalCount
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.CurrentDateProvider
import ai.belmetor.library.util.DateFormatter
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.OrderedExecutorService

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class NetworkDiagnosticsManagerImpl(
    private val executor: OrderedExecutorService,
    private val configurationProvider: NetworkDiagnosticsConfigurationProvider,
    private val cachingManager: NetworkDiagnosticsCache,
    private val scheduledExecutor: ScheduledExecutorService,
    private val mainThreadExecutor: Executor,
) : NetworkDiagnosticsManager {
    /**
     * Stays null until loadFromCache runs with diagnostics enabled; it holds today's counts and
     * the last active day's counts, and is replaced by copies rather than changed in place.
     */
    private var wrapper: NetworkDiagnosticsWrapper? = null
    /**
     * Requests counted since the last save; it decides when a batch is written and is reset after
     * each save and by clearCache.
     */
    private var requestCount = 0
    /**
     * The pending timed save, if any; only one is kept, because each counted request cancels it
     * before scheduling another.
     */
    private var timeoutFuture: ScheduledFuture<*>? = null
    private var sessionEventSubscription: IBGDisposable? = null

    /**
     * Increments failed requests counter
     */
    override fun onRequestFailed() {
        executeOnQueue {
            if (configurationProvider.networkDiagnosticsEnabled) {
                // Nothing is counted while the wrapper is null, so calls made before loadFromCache
                // are dropped, and the same holds for successes.
                wrapper?.let {
                    requestCount++
                    wrapper = it.copy(
                        today = it.today.copy(
                            failCount = it.today.failCount + 1,
                        ),
                    )
                    BelmetorSDKLogger.d("BELMETOR-Core", "ND: Number of failed requests increased: ${wrapper?.today}")
                    onRequestCountChanged()
                }
            }
        }
    }

    /**
     * Increments succeeded requests counter
     */
    override fun onRequestSucceeded() {
        executeOnQueue {
            if (configurationProvider.networkDiagnosticsEnabled) {
                wrapper?.let {
                    requestCount++
                    wrapper = it.copy(
                        today = it.today.copy(
                            successCount = it.today.successCount + 1,
                        ),
                    )
                    BelmetorSDKLogger.d("BELMETOR-Core", "ND: Number of succeeded requests increased: ${wrapper?.today}")
                    onRequestCountChanged()
                }
            }
        }
    }

    private fun onRequestCountChanged() {
        cancelTimeoutTask()
        // Example: the fifth request counted since the last save reaches the threshold and is
        // saved at once, while each of the first four pushes the timed save another ten seconds
        // out, so ten quiet seconds also save them.
        if (requestCount >= REQUEST_THRESHOLD) {
            BelmetorSDKLogger.v("BELMETOR-Core", "Request count threshold reached. Dumping network diagnostics to cache")
            BelmetorSDKLogger.d("BELMETOR-Core", "ND: $wrapper")
            dumpToCache()
        } else {
            scheduleTimeout()
        }
    }

    private fun dumpToCache() {
        // A zero count means nothing changed since the last save or clear, so the write is
        // skipped; for example, a session ending right after a threshold save writes nothing.
        if (requestCount > 0) {
            wrapper?.let {
                cachingManager.save(it)
                resetRequestCount()
            }
        }
    }

    /**
     * Loads diagnostics from caching manager
     */
    override fun loadFromCache() {
        executeOnQueue {
            if (configurationProvider.networkDiagnosticsEnabled) {
                BelmetorSDKLogger.v("BELMETOR-Core", "Loading cached network diagnostics")
                // load returns a non-null wrapper, so after this line request callbacks start
                // counting.
                wrapper = cachingManager.load()
                subscribeToSdkEvents()
                validateWrapper()
            }
        }
    }

    private fun validateWrapper() {
        wrapper?.let {
            // When the stored today is not the current date, the stored today becomes
            // lastActiveDay and a new default NetworkDiagnostics takes its place; this way counts
            // saved on an earlier day are what sendDiagnostics then judges.
            if (it.today.date != CurrentDateProvider.getCurrentDate()) {
                wrapper = NetworkDiagnosticsWrapper(
                    NetworkDiagnostics(),
                    it.today,
                )
            }
        }
    }

    private fun resetRequestCount() {
        requestCount = 0
    }

    fun scheduleTimeout() {
        // The scheduled executor only posts the save to the queue after ten seconds, so the save
        // itself runs in order with the other state changes.
        timeoutFuture =
            scheduledExecutor.schedule(
                {
                    executeOnQueue {
                        BelmetorSDKLogger.v("BELMETOR-Core", "Network diagnostics timed dumping to cache")
                        BelmetorSDKLogger.d("BELMETOR-Core", "ND: $wrapper")
                        dumpToCache()
                    }
                },
                TIMEOUT_FLUSHING_THRESHOLD_MILLIS,
                TimeUnit.MILLISECONDS,
            )
    }

    fun subscribeToSdkEvents() {
        // The returned disposable is kept; session finish events arrive in handleSDKCoreEvents.
        sessionEventSubscription = IBGCoreEventSubscriber.subscribe(Subscriber(::handleSDKCoreEvents))
    }

    internal fun onSessionEnded(isCrashedSession: Boolean) {
        BelmetorSDKLogger.v("BELMETOR-Core", "Session ended. Dumping network diagnostics to cache")
        BelmetorSDKLogger.d("BELMETOR-Core", "ND: $wrapper")
        val dumpAction: () -> Unit = {
            cancelTimeoutTask()
            dumpToCache()
        }
        if (isCrashedSession) {
            // a crashed session dumps right away on the calling thread
            dumpAction()
        } else {
            executeOnQueue {
                dumpAction()
            }
        }
    }

    private fun cancelTimeoutTask() {
        // Passing false lets a timer task that has already started finish, but that task only
        // posts a save, where the zero-count check in dumpToCache still applies.
        timeoutFuture?.cancel(false)
        timeoutFuture = null
    }

    /**
     * Sends network diagnostics if needed
     */
    override fun sendDiagnostics(callback: NetworkDiagnosticsCallback) {
        executeOnQueue {
        wrapper?.let {
            // Only the last active day is judged, never today's live counts.
            val totalRequestCount = it.lastActiveDay.getTotalCount()
            // Example: 10 requests with 7 failures gives 0.7, which meets the threshold; 6
            // failures gives 0.6, and nothing is sent.
            if (isFailureThresholdMet(totalRequestCount, it.lastActiveDay.failCount)) {
                val dateFormat = "dd-MM-yyyy"
                val dateString = DateFormatter.formatDate(it.lastActiveDay.date, dateFormat)
                // The quoted placeholders in the message are replaced by the formatted date and
                // the two counts.
                BelmetorSDKLogger.v(
                    "BELMETOR-Core",
                    (
                        "Calling NetworkDiagnosticsCallback " +
                            "with: " +
                            "Date \"s1\", " +
                            "Total requests count \"s2\", " +
                            "And failed requests count \"s3\""
                        )
                        .replace(
                            "\"s1\"",
                            dateString,
                        )
                        .replace(
                            "\"s2\"",
                            totalRequestCount.toString(),
                        )
                        .replace(
                            "\"s3\"",
                            it.lastActiveDay.failCount.toString(),
                        ),
                )
                // The callback reads from the wrapper held in it, so the reset below does not
                // change the values it receives.
                mainThreadExecutor.execute {
                    callback.onReady(
                        dateString,
                        totalRequestCount,
                        it.lastActiveDay.failCount,
                    )
                }
                // Zeroing the counts in memory makes a second call find no requests and send
                // nothing; this change reaches the cache only through a later save.
                wrapper =
                    it.copy(
                        lastActiveDay = it.lastActiveDay.copy(successCount = 0, failCount = 0),
                    )
            }
        }
        }
    }

    /**
     * Wipes cache data
     */
    override fun clearCache() {
        // This clears the persisted copy and drops unsaved requests, so no pending dump writes
        // them back. The in-memory wrapper is left as it is.
        executeOnQueue {
            cancelTimeoutTask()
            resetRequestCount()
            cachingManager.clear()
        }
    }

    /**
     * The positive total check avoids dividing by zero for a day with no requests.
     */
    private fun isFailureThresholdMet(
        totalRequestCount: Int,
        failedRequestCount: Int,
    ) = totalRequestCount > 0 && failedRequestCount.toFloat() / totalRequestCount >= FAILURE_THRESHOLD_PERCENTAGE

    private fun handleSDKCoreEvents(event: IBGSdkCoreEvent) {
        when (event) {
            // Only the session-finished event is handled; whether the session crashed decides if
            // the save runs on the event's thread or on the queue.
            IBGSdkCoreEvent.V3Session.V3SessionFinished -> onSessionEnded(SettingsManager.getInstance().isCrashedSession())
            else -> { /* Do nothing */
            }
        }
    }

    /**
     * State changes and timed saves are submitted here under one shared tag; only the
     * crashed-session save runs outside it.
     */
    private fun executeOnQueue(runnable: Runnable) {
        executor.execute(
            NETWORK_DIAGNOSTICS_EXECUTOR_TAG,
            runnable,
        )
    }

    internal companion object Factory {
        private val NETWORK_DIAGNOSTICS_EXECUTOR_TAG = "NetworkDiagnostics"
        private const val REQUEST_THRESHOLD = 5 // the request count that triggers dumping to cache
        private const val FAILURE_THRESHOLD_PERCENTAGE = .7f // the failure percentage threshold to send event
        private const val TIMEOUT_FLUSHING_THRESHOLD_MILLIS: Long = 10000 // timeout threshold in milliseconds
    }
}
