/*
 * Decides, for each finished session not yet evaluated, whether its session replay data is kept,
 * by building SessionMetadata and asking the SessionSyncListener. Sessions without replay metadata
 * are only marked evaluated, and those still RUNNING wait for a later call. A rejected session
 * loses its files, metadata and replay flag and gets an analytics record. Feature controllers from
 * PluginPool enrich the metadata on IO threads while the caller blocks.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.InstabugNetworkJob
import ai.belmetor.library.SessionSyncListener
import ai.belmetor.library.core.plugin.PluginPool
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.model.v3Session.SessionRecord
import ai.belmetor.library.sessionV3.cache.SessionCacheManager
import ai.belmetor.library.sessionV3.manager.SessionV3Manager
import ai.belmetor.library.sessionV3.providers.FeatureSessionDataController
import ai.belmetor.library.sessionreplay.model.SRData
import ai.belmetor.library.sessionreplay.model.SessionMetadata
import ai.belmetor.library.sessionreplay.monitoring.SRAnalytics
import ai.belmetor.library.sessionreplay.monitoring.SessionDataStore
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.threading.PoolProvider
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class SessionReplayCollector(
    private val sessionsCacheManager: SessionCacheManager,
    private val sessionSyncListener: SessionSyncListener,
    private val metadataHandler: SessionMetadataHandler,
    private val filesDirectory: SessionDirectoriesManager,
    private val deleteSessionOperationGetter: (sessionId: String) -> FileOperation<SessionFilesDirectory>,
    private val analyticsDataStore: SessionDataStore,
    private val v3NetworkJob: InstabugNetworkJob
) : SessionReplayUserEvaluator {
    override fun syncPendingSessions() {
        // map srSessionMetadata to sessionId
        val localDBSRMetaData = metadataHandler.getAllMetadata().associateBy { it.uuid }

        val nonEvaluatedSessions = sessionsCacheManager.querySessionsBySrEvaluated(false)

        // The current session is excluded and stays unevaluated until a later sync.
        val nonRunningSessionsToEvaluate = nonEvaluatedSessions.mapNotNullTo(mutableListOf()) {
            // skip the currently running session
            if (it.id != SessionV3Manager.currentSession()?.id) {
                it
            } else {
                null
            }
        }

        // This runs before the filter below, which drops sessions with no metadata, so those
        // sessions are still marked evaluated and are not queried again.
        markUnmatchedSessions(nonRunningSessionsToEvaluate, localDBSRMetaData)
        nonRunningSessionsToEvaluate
            .asSequence()
            .filter { localDBSRMetaData[it.id]?.isNotRunning() == true }
            .onEach { session -> checkSessionReady(session.id, buildSessionMetadata(session)) }
            .forEach { session ->
                /**
                 * mark session as sr Evaluated [true] as we have already evaluated this session.
                 */
                sessionsCacheManager.updateSrEvaluated(session.id, true)
            }
        // start the v3 network job
        v3NetworkJob.start()
    }

    private fun SRSessionMetadata?.isNotRunning(): Boolean = this?.status != "RUNNING"

    private fun checkSessionReady(sessionId: String, metadata: SessionMetadata) {
        val acceptedSession = sessionSyncListener.onSessionReadyToSync(metadata)

        // Only a false answer deletes anything; accepted sessions keep their data untouched.
        if (!acceptedSession) {
            rejectSession(sessionId)
        }
    }

    private fun rejectSession(sessionId: String) {
        logInfo(
            message = "the Session Replay with ID $sessionId is rejected by the user callback",
            featureTag = "BELMETOR-SR"
        )
        // Files are deleted first, then metadata, then the cache's replay flag, and finally an
        // analytics record with sdkSampled set is stored.
        filesDirectory.execute(deleteSessionOperationGetter(sessionId))
        metadataHandler.delete(sessionId)
        sessionsCacheManager.disableSessionsSR(sessionId)
        analyticsDataStore.store(
            SRAnalytics(
                sessionId = sessionId,
                sdkSampled = true
            )
        )
    }

    private fun buildSessionMetadata(session: SessionRecord): SessionMetadata {
        // Durations are stored as a JSON string, and a null value gives false without parsing.
        // Malformed JSON throws JSONException from here.
        val hasDurationWindow =
            session.durations?.let { hasValidDurations(JSONObject(it)) }
                ?: false // default to false if durations are not set
        val builder = SessionMetadata.Builder(
            session.info.label2,
            session.info.label3,
            session.info.label1 ?: "",
            TimeUnit.MICROSECONDS.toSeconds(session.startTimeMicros),
            hasDurationWindow,
        )

        val futures: ArrayList<Future<SRData?>> = arrayListOf()
        PluginPool.getFeaturesSessionDataControllers().forEach {
            // A controller whose task submission returns null adds nothing to the metadata.
            submitDataCollection(session, it)?.let { futures.add(it) }
        }

        // get() blocks until each controller finishes, so the total time follows the slowest one.
        // An exception from a collector surfaces here as ExecutionException.
        val datas = futures.map { it.get() }

        datas.forEach {
            it?.customize(builder)
        }

        return builder.build()
    }

    private fun hasValidDurations(durations: JSONObject): Boolean {
        // Both keys default to 0 and convert with truncation. A killed duration of 2,900,000 µs
        // gives 2 seconds and fails, while 3,000,000 µs gives 3 and passes.
        val durationMicro = TimeUnit.MICROSECONDS
            .toSeconds(durations.optLong(DURATION, 0))
        val killedDurationMicro = TimeUnit.MICROSECONDS
            .toSeconds(durations.optLong(KILLED_DURATION, 0))

        // valid only with a positive duration and a killed duration longer than 2 seconds
        return durationMicro > 0 && killedDurationMicro > 2
    }

    private fun submitDataCollection(
        session: SessionRecord,
        it: FeatureSessionDataController
    ): Future<SRData?>? = PoolProvider.submitIOTask(
        Callable {
            it.collectSessionReplayData(session.id)
        }
    )

    private fun markUnmatchedSessions(
        sessions: List<SessionRecord?>,
        map: Map<String, SRSessionMetadata>
    ) {
        // The list comes from mapNotNullTo above, so the !! never sees null there.
        sessions.filter { !map.containsKey(it?.id) }
            .forEach { session ->
                sessionsCacheManager.updateSrEvaluated(session!!.id, true)
            }
    }

    companion object {
        private const val DURATION = "dmus"
        private const val KILLED_DURATION = "kdmus"
    }
}
