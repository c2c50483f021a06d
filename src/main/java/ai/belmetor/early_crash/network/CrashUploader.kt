package ai.belmetor.early_crash.network

import ai.belmetor.early_crash.threading.CacheExecutionMode
import ai.belmetor.library.networkv2.RequestResponse
import org.json.JSONObject

/**
 * Sends one cached crash. A synchronous uploader returns the Runnable that finishes the work
 * (deletes the crash, notifies), an asynchronous one a Future of it.
 */
internal interface CrashUploader {
    fun upload(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: CacheExecutionMode,
        actions: ((RequestResponse?) -> Unit)?,
    ): Any?
}
