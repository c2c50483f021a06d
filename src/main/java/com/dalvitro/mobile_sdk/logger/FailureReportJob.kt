/*
 * Wraps one failure report: invoking it turns the stored JSON payload into a string and hands it,
 * with the URL and both detection configs, to a new ReportSender. Any exception from sending is
 * logged at error level and does not propagate.
 */
package com.dalvitro.mobile_sdk.logger

import com.dalvitro.mobile_sdk.api_data.ReportSender
import com.dalvitro.mobile_sdk.detections.app.AppDetectionConfig
import com.dalvitro.mobile_sdk.detections.device.DeviceDetectionConfig
import org.json.JSONObject

internal class FailureReportJob(
    private val url: String,
    private val payload: JSONObject,
    private val deviceDetection: DeviceDetectionConfig,
    private val appDetection: AppDetectionConfig,
) {
    suspend operator fun invoke() {
        try {
            val sender = ReportSender()
            sender.send(url, payload.toString(), false, deviceDetection, appDetection)
        } catch (e: Exception) {
            PxLogger.log("failed to report failure. exception: $e", LogLevel.ERROR)
        }
    }
}
