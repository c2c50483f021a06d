/*
 * Persists web view traces in the apm_web_view_trace table and reads them back, joining
 * apm_ui_traces to relate traces to sessions. Each method opens the database through
 * DatabaseManager and converts models with the injected mapper and cursor parser. Any Throwable
 * becomes a logged, reported non-fatal error plus a fallback return value (-1, null or 0) instead
 * of propagating.
 */
package ai.belmetor.apm.webview.webview_trace.handler

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.webview.webview_trace.model.WebViewTrace
import ai.belmetor.apm.webview.webview_trace.model.WebViewTraceMapper
import ai.belmetor.apm.webview.webview_trace.model.WebViewTraceParser
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.internal.storage.cache.db.DatabaseManager
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.parse.Parser

import android.content.ContentValues
import android.database.Cursor

internal class WebViewTraceDbHandler(
    private val databaseManager: DatabaseManager,
    private val logger: InternalLogger,
    private val modelContentValuesMapper: Mapper<Any?, Any?> = WebViewTraceMapper(),
    private val cursorParser: Parser<Any?> = WebViewTraceParser()
) : TraceStore {

    private fun openDatabase() = databaseManager.openDatabase()

    /**
     * Matches traces of the given session's UI traces that are not among that session's newest
     * traces by id. The three ? placeholders are bound in order as session id, session id and
     * limit. So with limit 2 and session traces with ids 5, 7 and 9, only trace 5 matches.
     */
    private fun buildStaleTraceClause(): String {

        val traceId = "apm_web_view_trace.id"
        val traceTable = "apm_web_view_trace"
        val uiTraceId = "apm_web_view_trace.ui_trace_id"
        val sessionId = "apm_ui_traces.session_id"
        val sessionLatestIds = "SELECT id FROM apm_ui_traces WHERE session_id = ? "
        val tracesSubquery = "SELECT $traceId FROM $traceTable INNER JOIN apm_ui_traces ON $uiTraceId = apm_ui_traces.id WHERE $sessionId = ? ORDER BY $traceId DESC " +
            " LIMIT ?"
        return "ui_trace_id IN ($sessionLatestIds) AND id NOT IN ($tracesSubquery)"
    }

    override fun insertTrace(webViewModel: WebViewTrace, uiTraceId: Long): Long {
        val db = openDatabase()
        return try {
            db.insert(
                "apm_web_view_trace",
                null,
                modelContentValuesMapper.map(Pair(webViewModel, uiTraceId)) as ContentValues
            )
        } catch (e: Throwable) {
            logErrorMessage(e)
            -1L
        }
    }

    override fun getSessionId(id: Long): String? {
        val db = openDatabase()
        return try {
            db.query(
                "apm_ui_traces",
                arrayOf("session_id"),
                "id = ?",
                arrayOf(id.toString()),
                null, null, null
            )?.readSessionId()
        } catch (e: Throwable) {
            logErrorMessage(e)
            null
        }
    }

    override fun getTracesByUiTraceId(uiTraceId: Long): List<WebViewTrace>? {
        val db = openDatabase()
        return try {
            val cursor = db.query(
                "apm_web_view_trace",
                null,
                "ui_trace_id = ?",
                arrayOf(uiTraceId.toString()),
                null, null, null
            )
            // The cursor is closed in finally even when parsing throws, after which the outer
            // catch returns null.
            val traces = try {
                cursorParser.parse(cursor)
            } finally {
                cursor?.close()
            }
            traces as List<WebViewTrace>?
        } catch (e: Throwable) {
            logErrorMessage(e)
            null
        }
    }

    override fun deleteTraces(sessionId: String, limit: Int): Int {
        val db = openDatabase()
        return try {
            openDatabase().delete(
                "apm_web_view_trace",
                buildStaleTraceClause(),
                arrayOf(sessionId, sessionId, limit.toString())
            )
        } catch (e: Throwable) {
            logErrorMessage(e)
            0
        }
    }

    override fun deleteOldest(keepCount: Int): Int {
        val db = openDatabase()
        return try {
            val subquery =
                "SELECT id FROM apm_web_view_trace ORDER BY id DESC  LIMIT ?"
            val whereClause = "id NOT IN ($subquery)"
            return openDatabase().delete(
                "apm_web_view_trace",
                whereClause,
                arrayOf(keepCount.toString())
            )
        } catch (e: Throwable) {
            logErrorMessage(e)
            0
        }
    }

    private fun Cursor.readSessionId(): String? {
        val cursor = this

        try {
            return if (cursor.moveToFirst()) {
                val cursorIndex = cursor.getColumnIndex("session_id")
                // Yields null when the column is missing (index -1); an empty cursor yields null
                // in the else branch.
                cursorIndex.takeIf { it >= 0 }?.let { cursor.getString(it) }
            } else {
                null
            }
        } finally {
            cursor.close()
        }
    }

    override fun clearAll() {
        val db = openDatabase()
        try {
            // A null where clause removes every row in the table.
            db.delete(
                "apm_web_view_trace",
                null,
                null
            )
        } catch (e: Throwable) {
            logErrorMessage(e)
        }
    }

    private fun logErrorMessage(e: Throwable) {
        // The same message is used for the local log entry and the non-fatal diagnostic report.
        val crashMessage = "APM WebViewTraces Database error"
        logger.error(crashMessage, e)
        IBGDiagnostics.reportNonFatal(e, crashMessage)
    }
}
