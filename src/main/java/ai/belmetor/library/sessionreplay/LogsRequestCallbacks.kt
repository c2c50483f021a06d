/*
 * Handles the result of a session's log upload. On success the sync job marks the logs synced,
 * which moves the session to the screenshots stage and deletes its checkpoint logs file, and then
 * the rate limiter is reset. On failure, a non-null error is first passed to the rate limiter; if
 * the limiter handles it, nothing is logged.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.networkv2.RequestResponse
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.util.extenstions.logError
import ai.belmetor.library.util.extenstions.logInfo

internal class LogsRequestCallbacks(
    private val metadata: SRSessionMetadata,
    private val syncJob: SessionReplaySyncJob,
    private val sessionDirectory: SessionFilesDirectory
) : Request.Callbacks<RequestResponse, Throwable> {
    override fun onSucceeded(response: RequestResponse?) {
        "Replay logs for session ${metadata.uuid} sent successfully".logInfo()
        syncJob.markLogsSynced(metadata, sessionDirectory)
        "Replay logs file for session ${metadata.uuid} deleted".logInfo()
        syncJob.rateLimiter.reset()
    }

    override fun onFailed(error: Throwable?) {
        if (error != null) {
            if (syncJob.rateLimiter.inspect(error, metadata)) {
                return
            }
        }
        "Failed to send replay logs for session ${metadata.uuid}".logError(error)
    }
}
