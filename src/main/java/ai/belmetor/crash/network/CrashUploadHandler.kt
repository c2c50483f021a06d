/*
 * Decides on a background executor how each crash report is uploaded, and hands back a Runnable
 * for that choice through a Future. When the settings report a rate limit, no request is made and
 * the returned Runnable deletes the crash. Otherwise the request start time is stamped, the upload
 * goes through a deferred callback, and the callback's own Runnable is returned. Success clears
 * the start time, records the success time, sets the token and state on the crash and reports it
 * as sent; the token is then either cached or the crash is deleted.
 */
package ai.belmetor.crash.network

import ai.belmetor.commons.di.CommonsLocator
import ai.belmetor.commons.utils.hasRateLimitedPrefix
import ai.belmetor.crash.cache.CrashCache
import ai.belmetor.crash.models.CrashReport
import ai.belmetor.crash.settings.CrashSettings
import ai.belmetor.crash.utils.deleteCrash
import ai.belmetor.library.networkv2.RateLimitedException
import ai.belmetor.library.networkv2.request.DeferredCallBack
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.TimeUtils
import android.content.ContentValues
import android.content.Context
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

internal class CrashUploadHandler(
    private val executorService: ExecutorService,
    private val context: Context,
    private val crashService: NetworkManager,
    private val crashSettings: CrashSettings
) : CrashSender {

    /**
     * The Future resolves to the Runnable built by createUploadTask on the executor thread, not to
     * the upload's outcome.
     */
    override fun upload2(crash: CrashReport): Future<Runnable> = executorService.submit(Callable {
        createUploadTask(crash)
    })

    /**
     * The rate-limit check runs when the task is built, so a limited crash never reaches
     * crashService.
     */
    private fun createUploadTask(crash: CrashReport): Runnable = if (crashSettings.isRateLimited) {
        Runnable { handleRateLimited(crash) }
    } else {
        // This stays set if the upload fails, because only onUploadSucceeded resets it to 0.
        crashSettings.lastRequestStartedAt = TimeUtils.currentTimeMillis()
        BelmetorSDKLogger.d(
            "BELMETOR-CR",
            "Uploading crash: ${crash.getId()} is handled: ${crash.isHandled()}"
        )
        val deferredCallable = object : DeferredCallBack<String, Throwable>() {
            override fun deferredOnFailed(error: Throwable) {
                handleError(crash, error)
            }

            override fun deferredOnSucceeded(response: String?) {
                processResponse(crash, response)
            }
        }
        crashService.uploadCrash(
            crash,
            deferredCallable,
            false
        )
        // Make sure the callback holds a result before its runnable is taken
        deferredCallable.completeIfNotCompleted()
        deferredCallable.get()
    }

    /**
     * The crash is deleted from storage rather than kept for a retry, then the limit message is
     * logged.
     */
    private fun handleRateLimited(crash: CrashReport) {
        context.deleteCrash(crash)
        val msg =
            String.format(
                "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.sdk.example/docs/rate-limits",
                "Crashes"
            )
        BelmetorSDKLogger.d(
            "BELMETOR-CR",
            msg
        )
    }

    /**
     * Only onUploadSucceeded calls this, so the crash-sent callback fires once the token and state
     * have been set on the crash.
     */
    private fun reportCrashSent(crash: CrashReport) {
        val crashMetadata = CommonsLocator.getCrashMetadataMapper().map(crash)
        CommonsLocator.getCrashMetadataCallback().onCrashSent(crashMetadata)
    }

    private fun handleError(
        crash: CrashReport,
        error: Throwable
    ) {
        // A rate-limit error stores its period in limitedUntil and drops the crash, while any
        // other error is only logged and the crash is left in place.
        if (error is RateLimitedException) {
            crashSettings.limitedUntil = error.period
            handleRateLimited(crash)
        } else {
            BelmetorSDKLogger.d(
                "BELMETOR-CR",
                "Something went wrong while uploading crash"
            )
        }
    }

    /**
     * The cache is written only when the crash carries a token, and the row is found by crash id.
     * It runs after markReadyToUpload, so the token stored is the server response.
     */
    private fun cacheUploadToken(crash: CrashReport) {
        val id = crash.getId()
        crash.getUploadToken()?.let { token ->
            val values = ContentValues().apply {
                put(
                    "temporary_server_token",
                    token
                )
                put(
                    "crash_state",
                    CrashReport.CrashState.LOGS_READY_TO_BE_UPLOADED.name
                )
            }
            CrashCache.update(id, values)
        }
    }

    private fun markReadyToUpload(crash: CrashReport, token: String) {
        crash.setUploadToken(token)
        crash.setCrashState(CrashReport.CrashState.LOGS_READY_TO_BE_UPLOADED)
    }

    /**
     * This order matters: timestamps come first, then the in-memory token and state, and only then
     * the report, so the mapper sees the updated crash.
     */
    private fun onUploadSucceeded(crash: CrashReport, token: String) {
        crashSettings.lastRequestStartedAt = 0
        crashSettings.lastUploadSucceededAt = TimeUtils.currentTimeMillis()
        BelmetorSDKLogger.d("BELMETOR-CR", "crash uploaded successfully")
        markReadyToUpload(crash, token)
        reportCrashSent(crash = crash)
    }

    private fun processResponse(crash: CrashReport, response: String?) {
        // A null response changes no timestamps and deletes nothing, so the crash remains stored.
        if (response != null) {
            if (response.hasRateLimitedPrefix()) {
                // A rate-limited response still counts as sent, then the crash is removed
                onUploadSucceeded(crash, response)
                context.deleteCrash(crash)
            } else {
                onUploadSucceeded(crash, response)
                cacheUploadToken(crash)
            }
        } else {
            BelmetorSDKLogger.v("BELMETOR-CR", "Crash uploading response was null, aborting...")
        }
    }
}
