package ai.belmetor.anr.model

import ai.belmetor.bganr.ThreadBlockParser
import ai.belmetor.bganr.ThreadInfo
import ai.belmetor.bganr.ThreadReportBuilder
import ai.belmetor.commons.models.IncidentMetadata
import ai.belmetor.library.model.State
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream

/**
 * An ANR of the app, read from the threads dump the system kept of it: the error (the blocked
 * main thread's stack), the threads, and the state of the app and device.
 */
internal class AnrIncident(
    val metadata: IncidentMetadata,
    val error: JSONObject,
    val threads: JSONArray,
    val stateItems: JSONObject,
) {

    fun toJson(): JSONObject = JSONObject(stateItems.toString()).apply {
        put("id", metadata.uuid)
        put("title", error.toString())
        put("threads_details", threads.toString())
    }

    class AnrIncidentBuilder {
        /** Reads the threads dump (and closes it). */
        fun build(
            context: Context,
            inputStream: InputStream,
            state: State,
            metadata: IncidentMetadata,
            description: String?,
        ): AnrIncident {
            val report = ThreadReportBuilder(MAX_THREADS, MAX_STACK_DEPTH, ANR_ERROR, "$ANR_ERROR: ${description ?: DEFAULT_DESCRIPTION}")
            inputStream.use { stream ->
                ThreadBlockParser().parseThreadBlocks(stream).forEach { report.addThread(ThreadInfo(it)) }
            }
            val (error, threads) = report.build()
            val stateItems = JSONObject().apply {
                state.earlyStateItems.forEach { item ->
                    val key = item.key ?: return@forEach
                    val value = item.value ?: return@forEach
                    put(key, value)
                }
            }
            return AnrIncident(metadata, error, threads, stateItems)
        }
    }

    companion object {
        private const val ANR_ERROR = "ANRError"
        private const val DEFAULT_DESCRIPTION = "Application Not Responding"

        /** The most threads, and stack frames per thread, a report keeps. */
        private const val MAX_THREADS = 200
        private const val MAX_STACK_DEPTH = 200
    }
}
