package ai.belmetor.library.model

import ai.belmetor.library.visualusersteps.VisualUserStep
import org.json.JSONArray
import org.json.JSONObject

/**
 * What a report carries about the app at the time it was made: the user's e-mail, the screen,
 * the network logs and the visual user steps (repro steps).
 */
open class State {
    var userEmail: String? = null
    var currentView: String? = null
    var networkLogs: JSONArray? = null
    var visualUserSteps: List<VisualUserStep>? = null

    fun toJson(): JSONObject = JSONObject()
        .put("user_email", userEmail)
        .put("current_view", currentView)
        .put("network_logs", networkLogs ?: JSONArray())
        .put("visual_user_steps", JSONArray().apply { visualUserSteps?.forEach { put(it.toJson()) } })

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): State = State().apply {
            userEmail = json.optString("user_email").takeIf { json.has("user_email") && !json.isNull("user_email") }
            currentView = json.optString("current_view").takeIf { json.has("current_view") && !json.isNull("current_view") }
            networkLogs = json.optJSONArray("network_logs")
            visualUserSteps = json.optJSONArray("visual_user_steps")?.let { steps ->
                (0 until steps.length()).map { VisualUserStep.fromJson(steps.getJSONObject(it)) }
            }
        }
    }
}
