/*
 * Coordinates session replay monitoring: it tracks whether monitoring is enabled and which session
 * is current. It then starts or stops the logging monitor, the screenshot analytics subscription
 * and the data store's spans to match. Each public method only posts a task under one executor
 * key, so the four state fields are touched from those tasks alone. The init task reads the
 * configured availability, initializes the data store with the factory's directory and runs the
 * garbage collector. Starting a session while enabled creates its directory and span, while ending
 * the session or disabling monitoring releases them.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.core.eventbus.eventpublisher.IBGDisposable
import ai.belmetor.library.internal.filestore.DirectoryFactory
import ai.belmetor.library.internal.filestore.DeleteDirectoryOperation
import ai.belmetor.library.internal.filestore.MakeDirectoriesOperation
import ai.belmetor.library.internal.filestore.OperationScopeBuilder
import ai.belmetor.library.internal.filestore.ParentDirectorySelector
import ai.belmetor.library.logscollection.LogsGarbageCollector
import ai.belmetor.library.screenshot.analytics.AnalyticsEvent
import ai.belmetor.library.screenshot.subscribers.ScreenshotsAnalyticsEventBus
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.sessionreplay.model.SessionLog
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.threading.OrderedExecutorService

internal class SessionReplayMonitor(
    private val executor: OrderedExecutorService,
    private val loggingMonitor: SRLoggingMonitor,
    private val dataStore: SessionDataStore,
    private val directoryFactory: DirectoryFactory,
    private val screenshotsAnalyticsEventBus: ScreenshotsAnalyticsEventBus,
    configurationsProvider: SessionReplayConfigurations,
    garbageCollector: LogsGarbageCollector,
) : SessionReplayMonitor3 {
    private var sessionId: String? = null
    /**
     * An availability change is applied only when it differs from this value; while this is still
     * null, any new value counts as a change.
     */
    private var enabled: Boolean? = null
    private var directory: MonitoringDirectory? = null
    /**
     * This is non-null while this monitor is subscribed to screenshot analytics events.
     */
    private var disposable: IBGDisposable? = null

    init {
        executor.execute("sr-monitor-exec") {
            // If the factory returns null, directory stays null and the data store is not
            // initialized here.
            enabled = configurationsProvider.isEnabled
            (directoryFactory.invoke() as MonitoringDirectory?)?.let {
                directory = it
                dataStore.initialize(it)
            }
            logInfo("[Monitoring] Invoking garbage collector", "BELMETOR-SR")
            garbageCollector.invoke()
        }
    }

    override fun onAvailabilityChanged(newAvailability: Boolean) {
        executor.execute("sr-monitor-exec") {
            handleAvailabilityChange(newAvailability)
        }
    }

    override fun startSession(sessionId: String) {
        executor.execute("sr-monitor-exec") {
            // The id is kept even while disabled, so a later enable can start monitoring for this
            // session.
            this.sessionId = sessionId
            logInfo("[Monitoring] New session $sessionId started", "BELMETOR-SR")
            if (enabled == true) {
                // new session started, create a new monitoring directory
                initializeComponents(sessionId)
            }
        }
    }

    override fun onSessionEnded() {
        executor.execute("sr-monitor-exec") {
            logInfo("[Monitoring] Session ended", "BELMETOR-SR")
            sessionId = null
            if (enabled == true) {
                // Clearing the factory's span id points the stored directory away from the ended
                // session; the event subscription stays active.
                directory = directoryFactory.apply { currentSpanId = null }.invoke() as MonitoringDirectory?
                // end the current session and end the data store's current span
                dataStore.endSpan()
                loggingMonitor.shutdown()
            }
        }
    }

    override fun onSrDisabled() {
        executor.execute("sr-monitor-exec") {
            logInfo("[Monitoring] SR got disabled", "BELMETOR-SR")
            sessionId = null
            // Unlike onSessionEnded, this runs whatever enabled holds, and it leaves enabled
            // unchanged.
            shutdownComponents()
        }
    }

    override fun forwardLog(log: SessionLog, id: Int) {
        executor.execute("sr-monitor-exec") {
            loggingMonitor.trackLog(log, id)
        }
    }

    override fun reportCount(count: Int) {
        executor.execute("sr-monitor-exec") {
            loggingMonitor.trackCount(count)
        }
    }

    override fun reportError(e: Throwable) {
        executor.execute("sr-monitor-exec") {
            loggingMonitor.trackError(e)
        }
    }

    override fun forwardConfigurations(configurations: SRUnsupportedFeatures) {
        executor.execute("sr-monitor-exec") {
            loggingMonitor.trackConfigurations(configurations)
        }
    }

    override fun clearData() {
        executor.execute("sr-monitor-exec") {
            logInfo("[Monitoring] Cleansing monitoring data", "BELMETOR-SR")
            // The future returned by cleanse is not awaited.
            dataStore.cleanse()
        }
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        executor.execute("sr-monitor-exec") {
            loggingMonitor.onNewEvent(event)
        }
    }

    private fun handleAvailabilityChange(newAvailability: Boolean) {
        logInfo(
            """
            [Monitoring] Handling configurations:
            Current availability: $enabled
            New availability: $newAvailability
        """.trimIndent(),
            "BELMETOR-SR"
        )
        // If enabled is true and the new value is false, everything shuts down; if enabled is
        // false and the new value is true, monitoring restarts only when a session id is held.
        if (newAvailability != enabled) {
            enabled = newAvailability
            if (!newAvailability) {
                shutdownComponents()
            } else {
                // try to start a new session
                sessionId?.let { initializeComponents(it) }
            }
        }
    }

    private fun initializeComponents(sessionId: String) {
        logInfo("[Monitoring] Initializing monitoring components", "BELMETOR-SR")
        // The factory's span is set to the session id before building, so the directory belongs to
        // this session.
        directory = directoryFactory.apply { currentSpanId = sessionId }.invoke() as MonitoringDirectory?
        loggingMonitor.start(sessionId)
        // Subscribing only while disposable is null keeps repeated starts from adding duplicate
        // subscriptions.
        if (disposable == null) {
            disposable = screenshotsAnalyticsEventBus.subscribe(this)
        }
        // create a new directory for that particular session
        val strictDirectory = requireNotNull(directory)
        OperationScopeBuilder(MakeDirectoriesOperation())
            .onSpan(ParentDirectorySelector())
            .execute(strictDirectory)

        // The directory was created synchronously above, so it already exists when the data
        // store's queued startSpan creates its file.
        dataStore.startSpan(sessionId)
    }

    private fun shutdownComponents() {
        logInfo("[Monitoring] Shutting down monitoring components", "BELMETOR-SR")
        loggingMonitor.shutdown()
        disposeSubscription()
        // we need to get rid of the files while the data store is shutting down.
        dataStore.shutdown().get()
        // This runs only after the data store's shutdown task completes, and the span-less
        // directory is then deleted directly on this thread.
        directory = directoryFactory.apply { currentSpanId = null }.invoke() as MonitoringDirectory?
        directory?.let {
            DeleteDirectoryOperation().invoke(it)
        }
    }

    private fun disposeSubscription() {
        disposable?.dispose()
        disposable = null
    }
}
