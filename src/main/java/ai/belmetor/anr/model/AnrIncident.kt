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
    /** Set on an ANR taken from an earlier session's trace: its format version, its source and its session. */
    var version: Int? = null
    var source: String? = null
    var anrMetadata: AnrMetadata? = null

    fun toJson(): JSONObject = JSONObject(stateItems.toString()).apply {
        put("id", metadata.uuid)
        put("title", error.toString())
        put("threads_details", threads.toString())
        version?.let { put("version", it) }
        source?.let { put("source", it) }
        anrMetadata?.let {
            put("session_id", it.sessionId)
            put("is_background", it.isBackground)
        }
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

        /**
         * Reads the threads dump of an earlier session's ANR (and closes it), with the session's
         * state snapshot, or this launch's lasting state when the session kept none.
         */
        fun build(
            context: Context,
            traceStream: InputStream,
            snapshot: State?,
            incidentMetadata: IncidentMetadata,
            anrMetadata: AnrMetadata,
        ): AnrIncident =
            build(context, traceStream, snapshot ?: State.getNonChangingState(context), incidentMetadata, anrMetadata.description)
                .also { it.anrMetadata = anrMetadata }
    }

    companion object {
        private const val ANR_ERROR = "ANRError"
        private const val DEFAULT_DESCRIPTION = "Application Not Responding"

        /** The most threads, and stack frames per thread, a report keeps. */
        private const val MAX_THREADS = 200
        private const val MAX_STACK_DEPTH = 200
    }
}
