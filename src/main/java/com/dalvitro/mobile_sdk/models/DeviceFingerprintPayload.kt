/*
 * Builds a JSON object with short keys from SDK and device details, sometimes with a nested vid
 * object, and returns the Base64 of its UTF-8 bytes. The whole build runs inside one try, so any
 * exception gives an empty string rather than a partial payload.
 */
package com.dalvitro.mobile_sdk.models

import android.os.Build
import com.dalvitro.mobile_sdk.DalviTro
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject

internal class DeviceFingerprintPayload(
    val osVersion: String,
    mobileDeviceFp: String,
    val advertisingEnabled: Boolean,
    val vidVersion: String?,
    val vidTimestamp: Long?,
    val vidDebug: Boolean?
) {
    val deviceFingerprint = mobileDeviceFp

    val sdkVersion = DalviTro.sdkVersion()

    val platform = "android"

    fun buildEncodedPayload(): String {
        try {
            val json = JSONObject()
            json.putOpt("sv", "1")
            json.putOpt("sdkv", sdkVersion)
            json.putOpt("p", platform)
            json.putOpt("osv", osVersion)
            json.putOpt("dfp", deviceFingerprint)
            // The flag is sent as the number 1 or 0, not as JSON true/false.
            json.putOpt("da", if (advertisingEnabled) 1 else 0)
            // The vid object is added only when all three vid values are non-null; if any one is
            // null, the whole object is left out.
            if (vidVersion != null && vidTimestamp != null && vidDebug != null) {
                val vidJson = JSONObject()
                vidJson.putOpt("v", vidVersion)
                vidJson.putOpt("d", if (vidDebug) 1 else 0)
                val date = Date(vidTimestamp)
                // Date reads the timestamp as epoch milliseconds. The pattern is applied in UTC
                // and the hour is not padded, so 9 a.m. prints as 9:00:00.
                val format = SimpleDateFormat("EEE, dd MMM yyyy H:mm:ss 'UTC'")
                format.timeZone = TimeZone.getTimeZone("UTC")
                vidJson.putOpt("e", format.format(date))
                json.putOpt("vid", vidJson)
            }
            val data = json.toString().toByteArray(charset = Charsets.UTF_8)
            // java.util.Base64 exists only from API 26. Older devices use android.util.Base64 with
            // NO_WRAP, so neither branch adds line breaks.
            val encodedPayload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(data)
            } else {
                String(android.util.Base64.encode(data, android.util.Base64.NO_WRAP))
            }
            return encodedPayload
        } catch (e: Exception) {}
        return ""
    }
}
