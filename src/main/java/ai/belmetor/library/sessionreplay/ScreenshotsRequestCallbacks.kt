/*
 * Handles the result of a session's screenshots upload. On success the sync job marks the session
 * synced, which deletes its directory and metadata. On failure only an error is logged, and the
 * status stays READY_FOR_SCREENSHOTS_SYNC, so a later sync run picks the session up again.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.networkv2.RequestResponse
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.util.extenstions.logError
import ai.belmetor.library.util.extenstions.logInfo

internal class ScreenshotsRequestCallbacks(
    private val metadata: SRSessionMetadata,
    private val syncJob: SessionReplaySyncJob,
    private val sessionDirectory: SessionFilesDirectory
) : Request.Callbacks<RequestResponse, Throwable> {
    override fun onSucceeded(response: RequestResponse?) {
        "Replay screenshots for session ${metadata.uuid} sent successfully".logInfo()
        syncJob.markSessionSynced(metadata, sessionDirectory)
        "Replay dir & metadata for session ${metadata.uuid} deleted".logInfo()
    }

    override fun onFailed(error: Throwable?) {
        "Failed to send replay screenshots for session ${metadata.uuid}".logError(error)
    }
}
