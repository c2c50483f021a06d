package ai.belmetor.bug.model

import ai.belmetor.library.model.Attachment
import ai.belmetor.library.model.State
import org.json.JSONArray
import org.json.JSONObject

/**
 * A report the user sends: its local [id] (the name of its cache folder), kind, message, state,
 * attachments and the action types of the consents given. [serverId] is set once the backend
 * has taken the report, before its attachments are sent.
 */
internal class Bug(val id: String, val type: String) {
    var message: String? = null
    var state: State? = null
    var metadata: JSONObject? = null
    var actionTypes: List<String>? = null
    var consents: JSONArray? = null
    var serverId: String? = null
    val attachments: MutableList<Attachment> = ArrayList()

    /** The report as the backend takes it (no attachments: they follow one by one). */
    fun toReportJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("type", type)
        .put("message", message)
        .put("email", state?.userEmail)
        .put("state", state?.toJson())
        .put("metadata", metadata)
        .put("consents", consents ?: JSONArray())

    fun toJson(): JSONObject = toReportJson()
        .put("server_id", serverId)
        .put("action_types", JSONArray(actionTypes.orEmpty()))
        .put("attachments", JSONArray().apply { attachments.forEach { put(it.toJson()) } })

    companion object {
        fun fromJson(json: JSONObject): Bug = Bug(json.getString("id"), json.getString("type")).apply {
            message = json.optString("message").takeIf { !json.isNull("message") }
            state = json.optJSONObject("state")?.let { State.fromJson(it) }
            metadata = json.optJSONObject("metadata")
            consents = json.optJSONArray("consents")
            serverId = json.optString("server_id").takeIf { !json.isNull("server_id") && it.isNotEmpty() }
            actionTypes = json.optJSONArray("action_types")?.let { a -> (0 until a.length()).map { a.getString(it) } }
            json.optJSONArray("attachments")?.let { a ->
                (0 until a.length()).forEach { attachments.add(Attachment.fromJson(a.getJSONObject(it))) }
            }
        }
    }
}
