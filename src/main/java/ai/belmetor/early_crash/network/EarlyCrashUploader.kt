/*
 * Sends one cached crash and turns the outcome into a deferred action that the caller runs. When
 * the rate-limit setting is on, upload returns a Runnable that only drops the crash. Otherwise it
 * builds a request, hands RequestCallbacks to the network manager and blocks on a future that the
 * callbacks complete with a success or error Runnable. Running that Runnable performs the cache
 * and settings updates and, on success, calls the caller's function with the response.
 */
package ai.belmetor.early_crash.network

import ai.belmetor.commons.logging.getOrReportError
import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.crash.settings.CrashSettings
import ai.belmetor.early_crash.caching.CacheHandler
import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.networkv2.NetworkManager
import ai.belmetor.library.networkv2.RateLimitedException
import ai.belmetor.library.networkv2.RequestResponse
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.TimeUtils
import ai.belmetor.library.util.threading.SimpleCompletableFuture
import java.util.concurrent.Future
import org.json.JSONObject

internal class EarlyCrashUploader(
    private val cacheHandler: CacheHandler,
    private val requestFactory: ParameterizedFactory<JSONObject>,
    private val networkManager: NetworkManager,
    private val crashSettings: CrashSettings,
) : CrashUploader {

    override fun upload(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: CacheExecutionMode,
        function: ((RequestResponse?) -> Unit)?,
    ): Runnable? = getOrReportError(
        runCatching {
            // While rate limited, no network call is made, and running the returned Runnable
            // deletes the crash, so it is dropped rather than kept for a retry.
            if (crashSettings.isRateLimited) {
                Runnable { onRateLimitReached(id, cacheExecMode) }
            } else {
                val future = sendRequest(id, jsonObject, cacheExecMode, function)
                // sendRequest completes the future before returning, so this get hands back the
                // stored Runnable.
                future.get()
            }
        },
        defaultValue = null,
        "Error while syncing early crashes",
        true,
    )

    private fun doNothing() = Unit

    private fun sendRequest(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: CacheExecutionMode,
        function: ((RequestResponse?) -> Unit)?,
    ): Future<Runnable> {
        val future = SimpleCompletableFuture<Runnable>()

        (requestFactory.create(jsonObject) as Request?)?.let { request ->

            crashSettings.lastRequestStartedAt = TimeUtils.currentTimeMillis()
            // The start time is stamped just above, and only the success path resets it to zero,
            // so after a failure it keeps this value.
            networkManager.doRequestOnSameThread(
                1,
                request,
                true,
                RequestCallbacks(
                    future,
                    id,
                    cacheExecMode,
                    function,
                ),
            )
        }

        // No request was made or the callbacks did not complete the future: hand back a no-op.
        if (!future.isDone) {
            future.complete(Runnable { doNothing() })
        }

        return future
    }

    /**
     * A rate-limit error stores the limit period and deletes the crash. Any other error, null
     * included, goes to the else branch and is reported as a non-fatal, and the crash stays in the
     * cache.
     */
    private fun onRequestFailed(id: String, e: Throwable?, cacheExecMode: CacheExecutionMode) {
        when (e) {
            is RateLimitedException -> onRateLimited(id, cacheExecMode, e)
            else -> IBGDiagnostics.reportNonFatalAndLog(
                e,
                "Reporting early crash got an error ${e?.message}",
                "BELMETOR-CR",
            )
        }
    }

    private fun onRateLimited(id: String, cacheExecMode: CacheExecutionMode, e: RateLimitedException) {
        crashSettings.limitedUntil = e.period
        onRateLimitReached(id, cacheExecMode)
    }

    private fun onRateLimitReached(id: String, cacheExecMode: CacheExecutionMode) {
        // Deleting here means a rate-limited crash is discarded instead of being kept for a later
        // sync.
        cacheHandler.deleteCrash(id, cacheExecMode)
        BelmetorSDKLogger.d(
            "BELMETOR-CR",
            String.format(
                "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.sdk-vendor.example/docs/rate-limits",
                "Crashes",
            ),
        )
    }

    private fun onRequestSucceeded(
        id: String,
        response: RequestResponse?,
        cacheExecMode: CacheExecutionMode,
    ) {
        // The crash leaves the cache only after a successful response; the zeroed start time and
        // the new sync time record that the request finished.
        cacheHandler.deleteCrash(id, cacheExecMode)
        crashSettings.lastRequestStartedAt = 0
        logVerbose("reporting EarlyCrash request Succeeded, Response code: ${response?.responseCode}")
        crashSettings.setLastSyncTime(TimeUtils.currentTimeMillis())
    }

    /**
     * Neither callback does any work itself: each only completes the future with a Runnable, so
     * the success or failure handling runs later on whatever thread runs the Runnable returned
     * from upload.
     */
    private inner class RequestCallbacks(
        private val future: SimpleCompletableFuture<Runnable>,
        private val id: String,
        private val cacheExecMode: CacheExecutionMode,
        private val function: ((RequestResponse?) -> Unit)?,
    ) : Request.Callbacks<RequestResponse, Throwable> {

        fun completeWithResponse(response: RequestResponse?) {
            future.complete(Runnable { invokeResponseCallback(response) })
        }

        private fun invokeResponseCallback(response: RequestResponse?) {
            onRequestSucceeded(id, response, cacheExecMode)
            // The caller's function receives the response only after the crash has been deleted
            // and the settings updated.
            function?.invoke(response)
        }

        fun completeWithError(e: Throwable?) {
            future.complete(Runnable { invokeErrorHandler(e) })
        }

        private fun invokeErrorHandler(e: Throwable?) {
            onRequestFailed(id, e, cacheExecMode)
        }

        override fun onSucceeded(response: RequestResponse?) {
            completeWithResponse(response)
        }

        override fun onFailed(e: Throwable?) {
            completeWithError(e)
        }
    }
}
