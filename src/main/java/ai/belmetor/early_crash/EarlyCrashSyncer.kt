package ai.belmetor.early_crash

import ai.belmetor.commons.Feature2
import ai.belmetor.commons.logging.logError
import ai.belmetor.commons.threading.CrashInfoParser
import ai.belmetor.early_crash.caching.CacheHandler
import ai.belmetor.early_crash.configurations.EarlyCrashConfigProvider
import ai.belmetor.early_crash.di.EarlyCrashModule
import ai.belmetor.early_crash.model.EarlyCrashModel
import ai.belmetor.early_crash.network.CrashUploader
import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.model.State
import ai.belmetor.library.util.TimeUtils
import android.content.Context
import org.json.JSONObject
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * This class is used to sync the most recent [EarlyCrashModel] to the server
 *
 * @param cacheHandler The handler for the cache
 * @param mapper The mapper to map the [EarlyCrashModel] to a JSON
 * @param configurationProvider The provider for the early crash configurations
 * @param uploader The uploader to upload the most recent [EarlyCrashModel] to the server.
 * @param timeoutSeconds The timeout for uploading the most recent [EarlyCrashModel] to the server
 */
internal class EarlyCrashSyncer(
    private val cacheHandler: CacheHandler,
    private val mapper: Mapper<EarlyCrashModel, JSONObject>,
    private val configurationProvider: EarlyCrashConfigProvider,
    private val uploader: CrashUploader,
    private val timeoutSeconds: Long = 3L,
) : Feature2 {

    /**
     * Syncs the crash info to the server
     * @param crashInfo The crash info to sync
     * @param context The context
     */
    override fun sync(
        crashInfo: CrashInfoParser,
        context: Context?,
    ) {
        // The timestamp is read once and reused as both the cache key and the upload id, so both
        // refer to the same crash.
        val earlyCrashModel =
            EarlyCrashModel(
                timestamp = TimeUtils.currentTimeMillis(),
                metaData = crashInfo.metadata.toString(),
                stackTrace = crashInfo.stackTrace.toString(),
                state = State.Builder(context).buildEarlyState(),
            )

        val timestamp = earlyCrashModel.timestamp
        val earlyCrashModelJson = mapper.map(earlyCrashModel)
        val earlyCrashModelString = earlyCrashModelJson.toString()

        // The upload is started before the crash is cached, so the request is already under way
        // while the cache write happens.
        val uploadFuture = uploadCrash(timestamp, earlyCrashModelJson)

        // Caches a new JSONObject parsed from the string, so the cached copy and the uploader do
        // not share one mutable object.
        cacheHandler.saveCrash(timestamp, JSONObject(earlyCrashModelString), CacheExecutionMode.synchronousMode)

        try {
            // Waits at most timeoutSeconds (3 by default), then runs the returned Runnable on this
            // thread. A null future means nothing was uploaded, and this step is skipped.
            uploadFuture?.get(timeoutSeconds, TimeUnit.SECONDS)?.run()
        } catch (e: Throwable) {
            // ExecutionException means the upload itself failed, and it is reported as non-fatal.
            // Timeouts and interruptions are only logged.
            if (e is ExecutionException) {
                IBGDiagnostics.reportNonFatalAndLog(
                    e,
                    "Failed to sync most recent early crash",
                    "BELMETOR-CR",
                )
            } else {
                logError("Failed to sync most recent early crash", e)
            }
        }
    }

    private fun uploadCrash(
        timestamp: Long,
        earlyCrashModelJson: JSONObject,
    ): Future<Runnable>? {
        // With recent-crash sync off, returns null and the crash is only cached.
        return if (configurationProvider.isRecentCrashSyncEnabled) {
            @Suppress("UNCHECKED_CAST")
            uploader.upload(
                timestamp.toString(),
                earlyCrashModelJson,
                CacheExecutionMode.synchronousMode,
                null,
            ) as Future<Runnable>?
        } else {
            null
        }
    }

    /**
     * Uses the module's shared cache handler and configurations and keeps the default 3-second
     * timeout.
     */
    class EarlyCrashSyncerFactory {
        fun create(): EarlyCrashSyncer {
            val module = EarlyCrashModule
            return EarlyCrashSyncer(
                cacheHandler = module.getCacheHandler(),
                mapper = module.createEarlyCrashMapper(),
                configurationProvider = module.getEarlyConfigurations(),
                uploader = module.createAsyncUploader(),
            )
        }
    }
}
