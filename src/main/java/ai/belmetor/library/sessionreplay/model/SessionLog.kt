package ai.belmetor.library.sessionreplay.model

import org.json.JSONObject

/** A log recorded into a session replay: its type and its JSON line. */
interface SessionLog {
    val logType: String
    val srJsonRep: JSONObject?
}
