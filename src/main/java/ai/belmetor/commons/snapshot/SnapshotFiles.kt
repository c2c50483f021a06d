package ai.belmetor.commons.snapshot

import org.json.JSONObject
import java.io.File

/** The JSON object a snapshot file holds; null when it can't be read or parsed. */
fun readJsonObject(file: File): JSONObject? = runCatching { JSONObject(file.readText()) }.getOrNull()

/** Writes the text to the file, replacing what it held. */
fun writeString(file: File, text: String) {
    file.writeText(text)
}
