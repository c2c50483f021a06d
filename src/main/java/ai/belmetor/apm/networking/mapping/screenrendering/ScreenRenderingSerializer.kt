package ai.belmetor.apm.networking.mapping.screenrendering

import ai.belmetor.apm.screenrendering.models.ScreenRenderingCacheModel
import org.json.JSONObject

/**
 * Turns a stored screen rendering into the JSON sent with its UI trace.
 */
internal interface ScreenRenderingSerializer {
    fun toJson(model: ScreenRenderingCacheModel): JSONObject
}
