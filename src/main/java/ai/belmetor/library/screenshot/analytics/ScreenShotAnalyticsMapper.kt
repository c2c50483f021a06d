/*
 * Converts screenshot analytics to JSON: the capture count goes under stc, the dropped count under
 * sdc, and an object mapping each error code to its count goes under e.
 */
package ai.belmetor.library.screenshot.analytics

import ai.belmetor.library.map.Mapper

import org.json.JSONObject

internal class ScreenShotAnalyticsMapper : Mapper<ScreenshotAnalytics, JSONObject> {
    override fun map(from: ScreenshotAnalytics): JSONObject {
        return JSONObject().apply {
            put(screenShotCaptureCount, from.screenShotCaptureCount)
            put(screenShotDroppedCount, from.screenShotDroppedCount)
            put(
                capturedErrorCodes,
                from.capturedErrorCodes.entries.fold(JSONObject()) { errors, error ->
                    errors.apply { put(error.key, error.value) }
                }
            )
        }
    }

    companion object {
        const val screenShotCaptureCount = "stc"
        const val screenShotDroppedCount = "sdc"
        const val capturedErrorCodes = "e"
    }
}
