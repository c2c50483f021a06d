package ai.belmetor.library.visualusersteps

import org.json.JSONObject

/**
 * One repro step: what happened ([stepType]), on which screen, and when.
 */
class VisualUserStep(
    val stepType: String,
    val screenName: String?,
    val date: Long,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("type", stepType)
        .put("screen_name", screenName)
        .put("date", date)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = VisualUserStep(
            json.getString("type"),
            json.optString("screen_name").takeIf { json.has("screen_name") && !json.isNull("screen_name") },
            json.getLong("date"),
        )
    }
}
