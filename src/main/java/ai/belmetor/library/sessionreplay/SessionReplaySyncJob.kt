/*
 * Uploads stored replay sessions in two stages, logs first and then screenshots, from a queued
 * network job. Each session in READY_FOR_SYNC or READY_FOR_SCREENSHOTS_SYNC is paired with its
 * directory, or deleted if it has neither checkpoint file. The logs step then runs for that
 * session, followed by the screenshots step. The screenshots step reads the in-memory status the
 * logs step may have advanced, so a session can finish both uploads in one pass. The rate limiter
 * is shared with the request callbacks, which reset it or pass it errors.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.InstabugNetworkJob
import ai.belmetor.library.networkv2.NetworkManager
import ai.belmetor.library.networkv2.limitation.RateLimitedFeature
import ai.belmetor.library.networkv2.limitation.RateLimiter
import ai.belmetor.library.networkv2.request.Endpoints
import ai.belmetor.library.sessionreplay.configurations.SessionReplayConfigurations
import ai.belmetor.library.util.extenstions.logInfo

internal class SessionReplaySyncJob(
    private val networkManager: NetworkManager,
    private val metadataHandler: SessionMetadataHandler,
    private val filesDirectory: SessionDirectoriesManager,
    private val configurations: SessionReplayConfigurations,
    internal val rateLimiter: RateLimiter<SRSessionMetadata> = RateLimiter.create(
        RateLimitedFeature.SESSION_REPLAY, DeleteSessionFilesAction(filesDirectory, metadataHandler)
    )
) : InstabugNetworkJob() {
    override fun start() {
        enqueueJob(
            TAG,
            ::syncPendingSessions
        )
    }

    private fun syncPendingSessions() {
        // When sync is disabled, pending sessions are left as they are for a later run.
        if (!configurations.isSyncEnabled) return
        // The sequence is lazy, so each session goes through mapping, logs and screenshots before
        // the next one is taken. A session mapped to null fires no request.
        return metadataHandler
            .getSessionsByStatus(
                "READY_FOR_SYNC",
                "READY_FOR_SCREENSHOTS_SYNC"
            )
            .asSequence()
            .mapNotNull(::toCompositeSession)
            .onEach(::fireLogsRequest)
            .forEach(::fireScreenshotsRequest)
    }

    /**
     * Blocks on get() for the directory lookup. It returns null and deletes the session when
     * neither checkpoint file exists. Any exception also gives null, which skips the session
     * without deleting it.
     */
    private fun toCompositeSession(metadata: SRSessionMetadata): Pair<SRSessionMetadata, SessionFilesDirectory>? {
        return runCatching {
            val sessionDirectory = filesDirectory.submitFilesDirectoryOperation(SessionDirectoryOperation(metadata.uuid)).get()
                ?.takeIf { it.checkpointLogsFile.exists() || it.screenshotsCheckpointZip.exists() }
            if (sessionDirectory != null) {
                metadata to sessionDirectory
            } else {
                deleteEmptySession(metadata)
                null
            }
        }.getOrNull()
    }

    private fun deleteEmptySession(metadata: SRSessionMetadata) {
        "No logs or screenshots found for session ${metadata.uuid}, deleting...".logInfo()
        metadataHandler.deleteSession(metadata.uuid)
        filesDirectory.submitFilesDirectoryOperation(SessionDirectoryDeleter(metadata.uuid))
    }

    private fun fireLogsRequest(compositeSessionData: Pair<SRSessionMetadata, SessionFilesDirectory>) {
        // Returns only from the logs step; the screenshots step still runs for this session.
        if (rateLimiter.applyIfPossible(compositeSessionData.first)) return
        val (metadata, sessionDirectory) = compositeSessionData
        // A session already past the logs stage goes straight to screenshots.
        if (metadata.status != "READY_FOR_SYNC") {
            return
        }
        // No checkpoint logs file means there is nothing to send, so the session moves to the
        // screenshots stage at once. For example, a session with only a zip is uploaded in the
        // same pass.
        if (!sessionDirectory.checkpointLogsFile.exists()) {
            markLogsSynced(metadata, sessionDirectory)
            return
        }
        // A null request leaves the status unchanged, so the logs are tried again on a later run.
        val request = FileUploadRequestFactory.buildRequest(
            compositeSessionData,
            LogsFileSelector, Endpoints.SESSION_LOGS
        ) ?: return
        networkManager.doRequestOnSameThread(
            2,
            request,
            false,
            LogsRequestCallbacks(metadata, this, sessionDirectory)
        )
    }

    /**
     * Saves the new status and sets it on the in-memory metadata too, so the screenshots step in
     * the same pass sees it. It then deletes the checkpoint logs file.
     */
    internal fun markLogsSynced(metadata: SRSessionMetadata, sessionDirectory: SessionFilesDirectory) {
        metadataHandler.updateStatus(metadata.uuid, "READY_FOR_SCREENSHOTS_SYNC")
        metadata.status = "READY_FOR_SCREENSHOTS_SYNC"
        val logsFile = sessionDirectory.checkpointLogsFile
        if (logsFile.exists()) {
            logsFile.delete()
        }
    }

    private fun fireScreenshotsRequest(compositeSessionData: Pair<SRSessionMetadata, SessionFilesDirectory>) {
        val (metadata, sessionDirectory) = compositeSessionData
        // Skips sessions whose logs stage has not completed.
        if (metadata.status != "READY_FOR_SCREENSHOTS_SYNC") {
            return
        }
        // Without a zip there is nothing to upload, so the session is finished directly.
        if (!sessionDirectory.screenshotsCheckpointZip.exists()) {
            markSessionSynced(metadata, sessionDirectory)
            return
        }
        val request = FileUploadRequestFactory.buildRequest(
            compositeSessionData,
            ScreenshotsFileSelector, Endpoints.SESSION_SCREENSHOTS
        ) ?: return
        networkManager.doRequestOnSameThread(
            2,
            request,
            false,
            ScreenshotsRequestCallbacks(metadata, this, sessionDirectory)
        )
    }

    /**
     * Writes SYNCED, then deletes the session directory and the same metadata record.
     */
    internal fun markSessionSynced(metadata: SRSessionMetadata, sessionDirectory: SessionFilesDirectory) {
        metadataHandler.updateStatus(metadata.uuid, "SYNCED")
        sessionDirectory.deleteFilesDirectory()
        metadataHandler.deleteSession(metadata.uuid)
    }


    companion object {
        private const val TAG = "CORE"
    }
}
