package ai.belmetor.early_crash.network

import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.networkv2.RequestResponse

import org.json.JSONObject

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Non-blocking wrapper around [CrashUploader] that submits the call to the synchronous
 * uploader to a single-threaded [ExecutorService], so that the caller is not blocked.
 */
internal class AsyncCrashUploader(
    private val synchronousUploader: CrashUploader,
    private val executor: ExecutorService,
) : CrashUploader {

    override fun upload(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: CacheExecutionMode,
        actions: ((RequestResponse?) -> Unit)?,
    ): Future<*> {
        // The Future completes with the synchronous uploader's result cast to Runnable. It is
        // never run here, so running it falls to whoever reads the Future. The callback is passed
        // through unchanged.
        return executor.submit(
            Callable {
                synchronousUploader.upload(
                    id,
                    jsonObject,
                    cacheExecMode,
                    actions,
                ) as Runnable?
            },
        )
    }
}
