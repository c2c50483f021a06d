/*
 * Uploads every cached crash in the background: invoke hands the work to the executor, which lists
 * crash ids from the cache, loads each crash and passes it to the uploader. The Runnable the
 * uploader returns is run at once on that same thread. On a successful response, the crash JSON
 * and the response are mapped to metadata for the sent-crash callback.
 */
package ai.belmetor.early_crash.network

import ai.belmetor.commons.logging.logError
import ai.belmetor.commons.logging.runOrReportError
import ai.belmetor.crash.OnCrashSentCallback
import ai.belmetor.crash.models.CrashMetadata
import ai.belmetor.early_crash.caching.CacheHandler
import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkv2.RequestResponse
import java.util.concurrent.Executor
import org.json.JSONObject

internal class CachedCrashReporter(
    private val cacheHandler: CacheHandler,
    private val uploader: CrashUploader,
    private val executor: Executor,
    private val metadataMapper: Mapper<
        Pair<JSONObject, RequestResponse?>,
        CrashMetadata?,
        >,
    private val crashMetadataCallback: OnCrashSentCallback,
) : CrashSyncTask {

    override fun invoke() {
        executor.execute { uploadCachedCrashes() }
    }

    private fun uploadCachedCrashes() = runOrReportError(
        runCatching {
            // Each id is handled inside its own runCatching in uploadCrash, so an exception for
            // one crash does not stop the loop over the rest.
            cacheHandler.getAllCrashes(CacheExecutionMode.orderedMode).forEach(::uploadCrash)
        },
        "Something went wrong while retrieving crashes",
        true,
    )

    private fun uploadCrash(id: String) = runOrReportError(
        runCatching {
            // The error log is reached only when the cache has no crash for this id; a null
            // Runnable from the uploader is just skipped.
            cacheHandler.getCrash(id, CacheExecutionMode.orderedMode)?.also { jsonObject ->
                (uploader.upload(id, jsonObject, CacheExecutionMode.orderedMode) { response ->
                    notifyCrashSent(jsonObject, response)
                } as Runnable?)?.run()
            } ?: logError("Something went wrong retrieving crash with id $id")
        },
        "Something went wrong retrieving crash with id $id",
        true,
    )

    private fun notifyCrashSent(jsonObject: JSONObject, response: RequestResponse?) =
        metadataMapper.map(jsonObject to response)?.let { crashMetadataCallback.onCrashSent(it) }
}
