package ai.belmetor.anr.model

import ai.belmetor.commons.models.IncidentMetadata
import ai.belmetor.library.model.State
import android.content.Context
import org.json.JSONObject
import java.io.InputStream

/**
 * An ANR of the app: the system's description of it, the main thread's stack when it happened,
 * the whole threads dump, and the state of the app and device.
 */
internal class AnrIncident(
    val metadata: IncidentMetadata,
    val description: String?,
    val mainThreadDetails: String?,
    val threadsDetails: String,
    val stateItems: JSONObject,
) {

    fun toJson(): JSONObject = JSONObject(stateItems.toString()).apply {
        put("id", metadata.uuid)
        put("title", description ?: DEFAULT_TITLE)
        mainThreadDetails?.let { put("main_thread_details", it) }
        put("threads_details", threadsDetails)
    }

    class AnrIncidentBuilder {
        /** Reads the threads dump the system kept of the ANR (and closes it). */
        fun build(
            context: Context,
            inputStream: InputStream,
            state: State,
            metadata: IncidentMetadata,
            description: String?,
        ): AnrIncident {
            val dump = inputStream.bufferedReader().use { it.readText() }
            val stateItems = JSONObject().apply {
                state.earlyStateItems.forEach { item ->
                    val key = item.key ?: return@forEach
                    val value = item.value ?: return@forEach
                    put(key, value)
                }
            }
            return AnrIncident(metadata, description, mainThreadBlock(dump), dump, stateItems)
        }

        /** The block of the thread named "main" in the dump: from its header to the next blank line. */
        private fun mainThreadBlock(dump: String): String? {
            val lines = dump.lines()
            val start = lines.indexOfFirst { it.startsWith("\"main\"") }
            if (start < 0) return null
            return lines.drop(start).takeWhile { it.isNotBlank() }.joinToString("\n")
        }
    }

    companion object {
        private const val DEFAULT_TITLE = "Application Not Responding"
    }
}
