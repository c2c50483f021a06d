/*
 * Downloads the DoctorApp assets archive with a GET through the owner's ReportSender and writes
 * the response body to px/doctor_app_2.1.zip under the cache directory, the file that
 * DoctorAppAssets.extractAssets unzips. onComplete runs after every attempt, successful or not, so
 * the caller's retried extraction decides the outcome.
 */
package com.dalvitro.mobile_sdk.doctor_app

import com.dalvitro.mobile_sdk.configurations.RequestMethod
import com.dalvitro.mobile_sdk.configurations.SdkConfig
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

internal class DoctorAppDownloadLambda(
    private val owner: DoctorAppAssets,
    private val onComplete: () -> Unit
) {
    suspend fun download() {
        try {
            val baseUrl = SdkConfig.baseUrl
            val url = "https://downloads.example/artifactory/files/doctor-app-assets/android/2.1/doctor_app.zip"
            val response = owner.apiClient.request(url, RequestMethod.GET, HashMap(), null, false) as HttpResponse
            val stream: InputStream = response.call.body()
            val zipFile = File(owner.context.cacheDir.absolutePath + "/px/doctor_app_2.1.zip")
            // Creates the px directory if needed so the output stream can open the file.
            zipFile.parentFile?.mkdirs()
            FileOutputStream(zipFile).use { stream.copyTo(it) }
        } catch (e: Exception) {
            // Download failures are ignored; completion still runs.
        }
        onComplete()
    }
}
