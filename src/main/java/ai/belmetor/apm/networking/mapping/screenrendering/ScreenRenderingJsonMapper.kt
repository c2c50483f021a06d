package ai.belmetor.apm.networking.mapping.screenrendering

import ai.belmetor.apm.screenrendering.models.FrameMetricEntry
import ai.belmetor.apm.screenrendering.models.ScreenRenderingCacheModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Slow frames come first, then frozen frames, in one "fl" array with no field telling them apart.
 * A null list adds nothing, and "fl" is written even when it is empty.
 */
internal class ScreenRenderingJsonMapper : ScreenRenderingSerializer {

    /**
     * This is the method that converts ScreenRenderingCacheModel to Json
     * <br></br>
     * Final Json format should look like as follows
     * <pre>
     * {
     * "dmus": "total duration in micro seconds",
     * "f_dmus": "total frozen frames duration in micro seconds",
     * "s_dmus": "total slow frames duration in micro seconds",
     * "st": "start time",
     * "fl": [
     * {
     * "dmus": "frame duration",
     * "st": "frame start time"
     * }
     * ]
     * }
    </pre> *
     */
    override fun toJson(model: ScreenRenderingCacheModel): JSONObject {
        val startTime = model.startTime
        val duration = model.duration
        val frozenFramesDuration = model.frozenFramesTotalDurations
        val slowFramesDuration = model.slowFramesTotalDurations
        val slowFrames: List<FrameMetricEntry>? = model.slowFrames
        val frozenFrames: List<FrameMetricEntry>? = model.frozenFrames
        val json = JSONObject()
        json.put(KEY_START_TIME, startTime)
        json.put(KEY_DURATION, duration)
        json.put(KEY_FROZEN_FRAMES_DURATION, frozenFramesDuration)
        json.put(KEY_SLOW_FRAMES_DURATION, slowFramesDuration)
        val framesJson = JSONArray()
        if (slowFrames != null) {
            for (frame in slowFrames) {
                val frameJson = JSONObject()
                frameJson.put(KEY_START_TIME, frame.startTime)
                frameJson.put(KEY_DURATION, frame.duration)
                framesJson.put(frameJson)
            }
        }
        if (frozenFrames != null) {
            for (frame in frozenFrames) {
                val frameJson = JSONObject()
                frameJson.put(KEY_START_TIME, frame.startTime)
                frameJson.put(KEY_DURATION, frame.duration)
                framesJson.put(frameJson)
            }
        }
        json.put(KEY_FRAMES_LIST, framesJson)
        return json
    }

    companion object {
        /**
         * The top-level object and each frame entry share the "st" and "dmus" keys.
         */
        private const val KEY_DURATION = "dmus"
        private const val KEY_FROZEN_FRAMES_DURATION = "f_dmus"
        private const val KEY_SLOW_FRAMES_DURATION = "s_dmus"
        private const val KEY_FRAMES_LIST = "fl"
        private const val KEY_START_TIME = "st"
    }
}
