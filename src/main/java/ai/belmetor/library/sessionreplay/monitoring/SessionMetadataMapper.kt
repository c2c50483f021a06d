/*
 * Converts one SRAnalytics record into a compact JSON object. The object holds log counters, a
 * derived total, drop counts, errors, screenshot quality, capturing mode and a list of
 * degraded-feature labels built from the drop counters and flags.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.map.Mapper
import ai.belmetor.library.sessionreplay.CapturingMode
import ai.belmetor.library.sessionreplay.ScreenshotQuality
import ai.belmetor.library.sessionreplay.monitoring.mappers.mapModeToJson
import ai.belmetor.library.sessionreplay.monitoring.mappers.mapQualityToJson
import org.json.JSONArray
import org.json.JSONObject

internal class SessionMetadataMapper : Mapper<SRAnalytics, JSONObject> {

    override fun map(from: SRAnalytics): JSONObject {
        // Each non-zero drop counter or true flag adds one label, so samplingDrops 2 with
        // sdkSampled true gives [Sampling, SDKSampled].
        val listOfOfDegradedFeatures = JSONArray().apply {
            if (from.samplingDrops > 0) put("Sampling")
            if (from.sessionStorageViolationDrops > 0) put("SessionSize")
            if (from.aggregateStorageViolation) put("DiskSize")
            if (from.screenshotsStorageViolationDrops > 0) put("ScreenshotsSize")
            if (from.sdkSampled) put("SDKSampled")
        }
        return JSONObject().apply {
            // degraded features are only reported when there is at least one
            listOfOfDegradedFeatures.takeIf { it.length() > 0 }?.let { put("dd", it) }
            put("il", from.ibgLogsCount)
            put("nl", from.networkLogsCount)
            put("ul", from.userStepsCount)
            put("sml", from.screenshotsMetadataCount)
            // The total adds the four log counts and leaves out screenshotsCount; counts of 3, 2,
            // 1 and 4 give 10.
            put(
                "t",
                from.ibgLogsCount + from.networkLogsCount + from.userStepsCount + from.screenshotsMetadataCount
            )
            put("st", from.screenshotsCount)
            put("s", from.samplingDrops)
            put("ss", from.sessionStorageViolationDrops)
            put("sss", from.screenshotsStorageViolationDrops)
            put("e", JSONArray(from.errors))
            // Quality and capturing mode are converted through their mapper extensions rather than
            // stored as raw values.
            put("sq", ScreenshotQuality.mapQualityToJson(from.screenshotQuality))
            put("cm", CapturingMode.mapModeToJson(from.capturingMode))
        }
    }
}
