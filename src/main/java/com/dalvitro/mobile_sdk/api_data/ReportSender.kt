package com.dalvitro.mobile_sdk.api_data

import com.dalvitro.mobile_sdk.configurations.SdkConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Talks to the collector backend. Its own client carries no HSInterceptor, so reports are never
 * intercepted themselves.
 */
internal class ReportSender {

    /**
     * Posts payload as JSON to the collector (SdkConfig.baseUrl + path) and returns its JSON
     * answer; null when no collector is set or the call fails.
     */
    fun send(path: String, payload: JSONObject): JSONObject? {
        val baseUrl = SdkConfig.baseUrl ?: return null
        val request = Request.Builder()
            .url(baseUrl + path)
            .post(payload.toString().toRequestBody("application/json".toMediaType()))
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && !body.isNullOrEmpty()) JSONObject(body) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        private val client = OkHttpClient()
    }
}
