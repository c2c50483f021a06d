package com.dalvitro.mobile_sdk.doctor_app

import android.app.Application
import android.graphics.Bitmap
import com.dalvitro.mobile_sdk.api_data.ReportSender
import com.dalvitro.mobile_sdk.configurations.SdkConfig
import com.dalvitro.mobile_sdk.extensions.ZipExtractor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads and caches DoctorApp image assets.
 *
 * The assets archive is downloaded into the cache directory and extracted
 * there. Icons are decoded from the extracted PNG files on demand and
 * returned as [Bitmap]s.
 */
internal class DoctorAppAssets(
    internal val context: Application,
) {
    private var extractedPath: String? = null
    /**
     * A failed decode is cached as null, which the lookup treats as a miss, so decoding is retried
     * on the next call.
     */
    private val bitmapCache = HashMap<String, Bitmap?>()
    internal val apiClient: ReportSender = ReportSender()

    /** Retrieve an icon as a [Bitmap] by name. Returns null when unavailable. */
    fun getBitmap(name: String): Bitmap? {
        bitmapCache[name]?.let { return it }
        // Stays null until an extraction has succeeded.
        val dir  = extractedPath ?: return null
        val file = File("$dir/$name.png")
        if (!file.exists()) {
            return null
        }
        val bmp = android.graphics.BitmapFactory.decodeFile(file.absolutePath)
        bitmapCache[name] = bmp
        return bmp
    }

    private fun runExtractThen(function: (Boolean) -> Unit?) {
        // Extraction is retried after the download, so success reflects the files actually on
        // disk.
        val success = extractAssets()
        function(success)
    }

    /** Ensure assets are extracted, downloading them first if needed, then invoke [completion] with the result. */
    fun ensureExtracted(completion: (Boolean) -> Unit) {
        // A previously downloaded archive is tried first. On success the completion runs
        // synchronously; otherwise it runs later on a Default-dispatcher thread.
        if (extractAssets()) {
            completion(true)
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                val function =  { runExtractThen(completion) }

                DoctorAppDownloadLambda(
                    this@DoctorAppAssets,
                    function
                ).download()
            }
        }
    }

    fun extractAssets(): Boolean {
        return try {
            val baseUrl = SdkConfig.baseUrl
            val zipFile = context.cacheDir.resolve("px/doctor_app_2.1.zip")
            val path = context.cacheDir.absolutePath + "/px/doctor_app/2.1"
            ZipExtractor.extract(zipFile, path)
            // Set only when extraction returned without throwing.
            extractedPath = path
            true
        } catch (_: Exception) {
            false
        }
    }
}
