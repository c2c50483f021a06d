/*
 * Runs session replay for the SDK by reacting to V3 session lifecycle events, feature and repro
 * configuration changes, and session sync results. Each public entry point queues its work on the
 * ordered executor under the "SR-ordered-exec" key. The mutable fields are only changed inside
 * those queued tasks. A foreground start records a composite id, points the directories manager at
 * the new span, finalizes earlier RUNNING sessions, stores RUNNING metadata and starts the
 * recorder. Session end and feature disablement undo that state, and sync results either mark
 * sessions for upload or delete them.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.InstabugNetworkJob
import ai.belmetor.library.OnSessionReplayLinkReady
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.core.eventbus.V3SessionSyncResultEventBus
import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.model.v3Session.IBGSessionMapper
import ai.belmetor.library.sessionV3.manager.SessionV3Manager
import ai.belmetor.library.sessionV3.model.SessionIdFilter
import ai.belmetor.library.sessionreplay.configurations.CaptureConfigProvider
import ai.belmetor.library.sessionreplay.monitoring.MonitoringError
import ai.belmetor.library.sessionreplay.monitoring.SRUnsupportedFeatures
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayMonitor3
import ai.belmetor.library.sessionreplay.recorder.ReproRecorder
import ai.belmetor.library.settings.SettingsManager
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.runOrLogAndReport
import ai.belmetor.library.util.threading.OrderedExecutorService
import ai.belmetor.library.visualusersteps.ReproCapturingProxy
import io.reactivexport.disposables.Disposable
import java.util.concurrent.Future

/**
 * The delegate through which the SDK core forwards replay events, link requests and pending-log
 * futures; every override only enqueues work and returns.
 */
internal class SessionReplayManager(
    private val dependencies: SessionReplayDependencies,
) : SessionReplayDelegate {
    // dependencies
    private val spanManager: DefaultSessionDirectoriesManager = dependencies.sessionDirectoriesManager
    private val networkJob: InstabugNetworkJob = dependencies.networkJob
    private val sessionFileCleaner: LoggingController = dependencies.loggingController
    private val executor: OrderedExecutorService = dependencies.orderedExecutor
    /**
     * Holds one metadata row per session, with a status such as RUNNING or OFFLINE, which the
     * finalize and sync paths query and update.
     */
    private val sessionStore: SessionMetadataHandler = dependencies.metadataHandler
    private val fileOperation: FileOperation<List<SessionFilesDirectory>, List<String>> = dependencies.fileOperation
    private val configurations: CaptureConfigProvider = dependencies.configurations
    private val capturingProxy: ReproCapturingProxy = dependencies.reproCapturingProxy
    private val monitor: SessionReplayMonitor3 = dependencies.monitor
    private val featureState: FeatureState = dependencies.featureState
    private val syncEventBus: V3SessionSyncResultEventBus = dependencies.v3SessionSyncResultEventBus
    private val sessionSyncer: SessionReplayUserEvaluator = dependencies.userEvaluator

    /**
     * Non-null while subscribed to sync results; the null check in subscribeToSyncEvents keeps
     * repeated enables from adding a second subscription.
     */
    private var syncSubscription: Disposable? = null
    /**
     * Set to "startTime-partialId" on foreground start, so startTime 1700 and partialId 42 give
     * "1700-42"; cleared on session end or disablement, after which no link can be built.
     */
    private var compositeSessionId: String? = null
    /**
     * Whether replay was enabled when the current foreground session began, passed to
     * SRUnsupportedFeatures with every configuration forward.
     */
    private var featureEnabledAtStart = false
    /**
     * Future from the last setPendingLog call; session end blocks on it before tearing down the
     * session.
     */
    private var pendingLog: Future<*>? = null

    init {
        executor.execute("SR-ordered-exec") {
            runCatching {
                // Subscribes at construction only when both replay and V3 sessions are enabled;
                // otherwise subscription waits for a configuration change.
                if (configurations.isSrEnabled() && InstabugCore.isV3SessionEnabled()) {
                    subscribeToSyncEvents()
                }
            }.onFailure {
                val errorMsg = constructErrorMessage("Something went wrong while Initializing SRDelegate", it)
                InstabugCore.reportError(it, errorMsg)
                BelmetorSDKLogger.e(TAG, errorMsg, it)
            }
        }
    }

    private fun deleteStoredSessions() {
        sessionStore.getAllSessions().forEach {
            deleteSession(it.uuid)
        }
    }

    /**
     * The callback runs on the executor thread and receives null when there is no link prefix or
     * no running session.
     */
    override fun getSessionReplayLink(onSessionReplayLinkReady: OnSessionReplayLinkReady) {
        executor.execute("SR-ordered-exec") {
            runCatching {
                onSessionReplayLinkReady.onSessionReplayLinkReady(buildSessionLink())
            }.onFailure {
                val replayMsg = constructErrorMessage("Error while getting running session composite id", it)
                InstabugCore.reportError(it, replayMsg)
                BelmetorSDKLogger.e(TAG, replayMsg, it)
            }
        }
    }

    private fun buildSessionLink(): String? {
        // With prefix "p" and id "1700-42" the result is "p/1700-42?utm_source=sdk".
        val baseUrl = configurations.getSessionLinkPrefix() ?: return null
        return compositeSessionId?.let { id ->
            "$baseUrl/$id?utm_source=sdk"
        }
    }

    /**
     * Holds the recorder only while screenshots are enabled; startRecorder fills it and the
     * teardown paths close and clear it.
     */
    var recorder: ReproRecorder? = null

    override fun onFeatureConfigChanged() {
        executor.execute("SR-ordered-exec") {
            runCatching {
                logDebug("Feature configurations changed, processing new configurations", TAG, false)
                handleFeatureConfigChanges()
            }.onFailure {
                val repoMsg = constructErrorMessage("Failure while handling runtime configurations", it)
                InstabugCore.reportError(it, repoMsg)
                BelmetorSDKLogger.e(TAG, repoMsg, it)
            }
        }
    }

    override fun onNewEvent(event: IBGSdkCoreEvent) {
        executor.execute("SR-ordered-exec") {
            runCatching {
                // FeaturesFetched only reports availability; other event types are ignored.
                when (event) {
                    is IBGSdkCoreEvent.ReproState -> applyReproModes(event.modesMap)

                    is IBGSdkCoreEvent.V3Session -> handleSessionEvent(event)

                    is IBGSdkCoreEvent.FeaturesFetched -> reportStatus()

                    else -> Unit
                }
            }.onFailure {
                val newEvt = constructErrorMessage("Failure while handling new event", it)
                InstabugCore.reportError(it, newEvt)
                BelmetorSDKLogger.e(TAG, newEvt, it)
            }
        }
    }

    private fun handleSessionEvent(event: IBGSdkCoreEvent.V3Session) {
        when (event) {
            is IBGSdkCoreEvent.V3Session.V3StartedInForeground -> {
                // Captured before startForegroundSession so the forwarded unsupported-features
                // data compares against the state at this start.
                featureEnabledAtStart = configurations.isSrEnabled()
                startForegroundSession(event)
            }

            IBGSdkCoreEvent.V3Session.V3SessionFinished -> {
                endRunningSession()
            }

            else -> Unit
        }
    }

    private fun endRunningSession() {
        logDebug("Running session ended, waiting on pending logs", TAG, false)
        // waiting on pending logs
        pendingLog?.get()
        pendingLog = null
        // continue session finishing process
        run {
            runCatching {
                logDebug("Ending running session", TAG, false)
                // Teardown order: stop capture, forget the id and span, stop the file cleaner,
                // tell the monitor, then finalize, which now treats every RUNNING session other
                // than the in-memory one as old.
                recorder?.close()
                recorder = null
                compositeSessionId = null
                sessionFileCleaner.disable()
                spanManager.setCurrentSpanId(null)
                monitor.onSessionEnded()
                finalizeOldSessionsNow()
            }.onFailure {
                val newEvtRep = constructErrorMessage("Failure while ending running session", it)
                InstabugCore.reportError(it, newEvtRep)
                BelmetorSDKLogger.e(TAG, newEvtRep, it)
            }
        }
    }

    override fun setPendingLog(future: Future<*>) {
        executor.execute("SR-ordered-exec") {
            runCatching {
                // Assigned inside a queued task so it is ordered against session end, which reads
                // and clears it on the same executor.
                pendingLog = future
            }.onFailure {
                val newEvtPen = constructErrorMessage("Failure while setting pending log", it)
                InstabugCore.reportError(it, newEvtPen)
                BelmetorSDKLogger.e(TAG, newEvtPen, it)
            }
        }
    }

    /**
     * Applies the new modes map and then pushes the result to both the monitor and the capturing
     * proxy so they see the same configuration.
     */
    private fun applyReproModes(modesMap: Map<Int, Int>) {
        logDebug("Repro configurations changed, processing new configurations", TAG, false)
        configurations.handle(modesMap)
        monitor.forwardConfigurations(SRUnsupportedFeatures(configurations, featureEnabledAtStart))
        capturingProxy.evaluate(configurations)
    }

    private fun handleFeatureConfigChanges() {
        logDebug("== Handling feature configuration changes", TAG, false)
        applyReproConfigurations()
        monitor.forwardConfigurations(SRUnsupportedFeatures(configurations, featureEnabledAtStart))
        val sessionReplayEnabled = configurations.isSrEnabled()
        featureState.update(sessionReplayEnabled)
        val v3Enabled = InstabugCore.isV3SessionEnabled()
        // Replay is treated as off unless both replay and V3 sessions are enabled; in that case
        // all local session data and files are removed.
        if (!sessionReplayEnabled || !v3Enabled) {
            logDebug("== Feature is disabled, cleansing old files", TAG, false)
            compositeSessionId = null
            spanManager.setCurrentSpanId(null)
            sessionFileCleaner.disable()
            monitor.clearData()
            deleteStoredSessions()
            // Only queues the unsubscribe, so it runs after the current task finishes.
            unsubscribeFromSyncEvents()
            recorder?.close()
            recorder = null
        } else {
            // Screenshots off closes the recorder; otherwise the existing recorder is refreshed,
            // and startRecorder creates one if none exists.
            if (!configurations.isReproScreenshotsEnabled()) {
                recorder?.close()
                recorder = null
            }
            recorder?.refresh()
            subscribeToSyncEvents()
            startNewSession()
            startRecorder()
        }
    }

    private fun startNewSession() {
        // A current span directory means a session is already running, which keeps a repeated
        // enable from starting it twice.
        if (spanManager.getCurrentSpanDirectory() != null) {
            logDebug("== A session already running, aborting session starting attempt", TAG, false)
            return
        }
        // Rebuilds a foreground start event from the in-memory V3 session; `started` is null only
        // when there is no such session or it started in the background.
        val started =
            SessionV3Manager
                .getInMemorySession()
                ?.takeUnless { it.startTime.isInBackground }
                ?.let { session -> with(IBGSessionMapper) { session.asForegroundStartEvent } }
                ?.let { startForegroundSession(it) }
        if (started == null) {
            logDebug("== Starting new session is not possible, v3 is not started", TAG, false)
        }
    }

    private fun startForegroundSession(event: IBGSdkCoreEvent.V3Session.V3StartedInForeground) {
        logDebug("New session is starting", TAG, false)
        // applying new config before operating on new session
        applyReproConfigurations()
        // checking if feature is enabled
        if (!configurations.isSrEnabled()) {
            logDebug("== Feature disabled, aborting starting process", TAG, false)
            return
        }
        // creating and starting new span
        compositeSessionId = "${event.startTime}-${event.partialId}"
        monitor.startSession(event.uuid)
        monitor.forwardConfigurations(SRUnsupportedFeatures(configurations, featureEnabledAtStart))
        // The span id is set before old sessions are finalized so the new session's directory is
        // treated as current.
        spanManager.setCurrentSpanId(event.uuid)
        // finalizing old sessions
        val sizeCalculation = spanManager.submitOldSpansOperation(SessionFileSizeCalculator())
        sessionFileCleaner.onAggregateSizeLoaded(sizeCalculation)
        finalizeOldSessionsNow()
        // processing new configurations
        sessionSyncer.evaluate()
        // adding session to local registries
        sessionStore.insertMetadata(createSessionEntry(event))
        // sync network job with v3 state
        networkJob.start()
        // starting recorder if allowed
        startRecorder()
    }

    private fun applyReproConfigurations() {
        // Uses the modes map from SettingsManager when present; the proxy is re-evaluated either
        // way.
        SettingsManager.getInstance().reproConfigurations?.modesMap?.let { configurations.handle(it) }
        capturingProxy.evaluate(configurations)
    }

    private fun reportStatus() {
        monitor.onAvailabilityChanged(configurations.isSrEnabled())
    }

    private fun subscribeToSyncEvents() {
        // Queued rather than run directly, so a call from inside an executor task subscribes after
        // that task ends.
        executor.execute("SR-ordered-exec") {
            runCatching {
                if (syncSubscription == null) {
                    syncSubscription =
                        syncEventBus.subscribe { filter: SessionIdFilter ->
                            executor.execute("SR-ordered-exec") {
                                runCatching {
                                    handleSyncResult(filter)
                                }.onFailure {
                                    val srMsg = constructErrorMessage("Something went wrong while handling V3SessionSyncResult", it)
                                    InstabugCore.reportError(it, srMsg)
                                    BelmetorSDKLogger.e(TAG, srMsg, it)
                                }
                            }
                        }
                }
            }.onFailure {
                val subErr = constructErrorMessage("Something went wrong while subscribing to V3SessionSyncEventBus", it)
                InstabugCore.reportError(it, subErr)
                BelmetorSDKLogger.e(TAG, subErr, it)
            }
        }
    }

    private fun unsubscribeFromSyncEvents() {
        executor.execute("SR-ordered-exec") {
            runCatching {
                syncSubscription?.dispose()
                syncSubscription = null
            }.onFailure {
                val subErr = constructErrorMessage("Something went wrong while unsubscribing from V3SessionSyncEventBus", it)
                InstabugCore.reportError(it, subErr)
                BelmetorSDKLogger.e(TAG, subErr, it)
            }
        }
    }

    private fun handleSyncResult(result: SessionIdFilter) {
        when (result) {
            is SessionIdFilter.ExcludeSessionIds -> {
                finalizeOldSessionsNow()
                sessionStore.updateSyncStatus(result.sessionIds, "OFFLINE", SESSION_SYNCING)
                networkJob.start()
            }

            is SessionIdFilter.IncludeSessionIds -> {
                // Included ids are deleted, both their directory and their metadata.
                result.sessionIds.forEach {
                    deleteSession(it)
                }
            }

            else -> Unit
        }
    }

    private fun createSessionEntry(session: IBGSdkCoreEvent.V3Session.V3StartedInForeground): SRSessionMetadata =
        SRSessionMetadata(
            session.uuid,
            session.startTime,
            session.partialId,
            "RUNNING",
        )

    private fun deleteSession(id: String) {
        // Waits for the directory deletion to finish before the metadata row is removed.
        spanManager.submitFilesDirectoryOperation(SessionDirectoryDeleter(id)).get()
        sessionStore.deleteSession(id)
    }

    private fun startRecorder() {
        // Starts a recorder only if none is held and screenshots are enabled, so repeated calls
        // start at most one.
        if (recorder == null && configurations.isReproScreenshotsEnabled()) {
            recorder = dependencies.recorder.also { it.start() }
        }
    }

    /**
     * Collects RUNNING sessions other than the in-memory one, so RUNNING a, b and c with current b
     * gives [a, c], and runs the multi-session file operation on them. Each id the operation
     * returns is marked OFFLINE. A failure is reported to the monitor, then logged and reported.
     */
    private fun finalizeOldSessionsNow() {
        runCatching {
            logDebug("== Finalizing old sessions", TAG, false)
            val currentSessionId =
                SessionV3Manager
                    .getInMemorySession()
                    ?.id
            val ids =
                sessionStore
                    .getSessionsByStatus("RUNNING")
                    .map(SRSessionMetadata::uuid)
                    .filterNot { it == currentSessionId }
            val oldSpanOperation =
                MultiSessionOperation(
                    ids,
                    fileOperation,
                )
            spanManager
                .submitFilesDirectoryOperation(oldSpanOperation)
                .get()
                ?.let { unsyncedSessionIds ->
                    unsyncedSessionIds.forEach { sessionId ->
                        sessionStore.updateStatus(sessionId, "OFFLINE")
                    }
                }
        }.apply {
            onFailure {
                monitor.reportError(MonitoringError(it))
            }
            runOrLogAndReport("Error finalizing old SR sessions")
        }
    }

    companion object {
        private const val TAG = "BELMETOR-SR"
        /**
         * Sync status passed with "OFFLINE" when excluded sessions are queued for upload.
         */
        private const val SESSION_SYNCING = "READY_FOR_SYNC"
    }
}
