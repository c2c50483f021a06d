package ai.belmetor.early_crash.network

import ai.belmetor.commons.logging.logError
import ai.belmetor.early_crash.caching.CacheHandler
import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.diagnostics.IBGDiagnostics

import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Syncs only the most recent early crash.
 *
 * Behavior:
 * - Submits a single task to [executor]
 * - Waits for completion with the configured [timeoutSeconds]
 * - Does NOT cancel the task on timeout
 */
internal class RecentCrashSyncer(
    private val cacheHandler: CacheHandler,
    private val uploader: CrashUploader,
    private val executor: ExecutorService,
    private val timeoutSeconds: Long,
) : CrashSyncTask {

    /**
     * Blocks the caller for at most timeoutSeconds and never throws. Every failure is reported or
     * logged.
     */
    override fun invoke() {
        val result = runCatching {
            executor.submit(
                Runnable {
                    uploadMostRecentCrash()
                },
            ).get(timeoutSeconds, TimeUnit.SECONDS)
        }

        result.exceptionOrNull()?.let { throwable ->
            when (throwable) {
                is ExecutionException -> {
                    IBGDiagnostics.reportNonFatalAndLog(
                        throwable,
                        "Failed to sync most recent early crash",
                        "BELMETOR-CR",
                    )
                }
                else -> {
                    logError("Failed to sync most recent early crash", throwable)
                }
            }
        }
    }

    /**
     * Uploads the most recent cached crash synchronously (within the executor thread).
     */
    private fun uploadMostRecentCrash() {
        // With no cached crash this is a no-op, and get returns promptly.
        cacheHandler.getMostRecentCrash(CacheExecutionMode.synchronousMode)?.let { (sessionId, threadsJson) ->
            (
                uploader.upload(
                    sessionId,
                    threadsJson,
                    CacheExecutionMode.synchronousMode,
                    null,
                ) as Runnable?
            )?.run() // Execute the returned runnable synchronously within this thread
        }
    }
}
