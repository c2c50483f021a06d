package ai.belmetor.library.visualusersteps

import org.json.JSONObject

/**
 * One repro step: what happened ([stepType]), on which screen, when, and what it was done to
 * ([view]: the tapped view's message, the fragment's class).
 */
class VisualUserStep(
    val stepType: String,
    val screenName: String?,
    val date: Long,
    val view: String? = null,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("type", stepType)
        .put("screen_name", screenName)
        .put("date", date)
        .put("view", view)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = VisualUserStep(
            json.getString("type"),
            json.optString("screen_name").takeIf { json.has("screen_name") && !json.isNull("screen_name") },
            json.getLong("date"),
            json.optString("view").takeIf { json.has("view") && !json.isNull("view") },
        )
    }
}
