/*
 * Runs the SQLite operations on the apm_compose_spans table for compose spans. Each method wraps
 * its database work in runCatching and logs and reports any failure through logError. It then
 * returns a neutral value: -1 for insert, null for query, 0 for the old-span delete, or nothing.
 * The injected mapper and cursor parser convert between rows and ComposeSpansCacheModel.
 */
package ai.belmetor.apm.compose.compose_spans.handler

import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.internal.storage.cache.db.DatabaseManager
import ai.belmetor.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.parse.Parser
import android.content.ContentValues
import android.database.Cursor

internal class ComposeSpansDatabaseHandler(
    private val databaseManager: DatabaseManager,
    private val modelContentValuesMapper: Mapper<Pair<ComposeSpansCacheModel, String>, ContentValues?>,
    private val cursorParser: Parser<Cursor?, List<ComposeSpansCacheModel>>,
    private val logger: InternalLogger
) : ComposeSpansDbHandler {

    /**
     * Calls openDatabase on every access, so each operation fetches its database through the
     * manager.
     */
    private val db: SQLiteDatabaseWrapper
        get() = databaseManager.openDatabase()

    /**
     * A null insert result and a thrown exception both become -1L, the value callers treat as
     * failure.
     */
    override fun insertSpan(model: ComposeSpansCacheModel, sessionId: String): Long {
        return runCatching {
            db.insert(
                "apm_compose_spans", null, modelContentValuesMapper.map(model to sessionId)
            )
        }.getOrElse {
            logError(it)
            null
        } ?: -1L
    }

    override fun resetSpans() {
        runCatching {
            // Zeroes the screen flag and the timing columns on every row of the table but deletes
            // nothing.
            val values = ContentValues().apply {
                put("show_as_screen", 0)
                put("start_timestamp_micros", 0)
                put("duration_micros", 0)
            }
            db.update("apm_compose_spans", values, null, null)
        }.onFailure {
            logError(it)
        }
    }

    override fun querySpans(sessionId: String): List<ComposeSpansCacheModel>? {
        return runCatching {
            // use closes the cursor once it is parsed, and a failure yields null, which
            // ComposeSpansCacheHandler turns into an empty list.
            db.query(
                "apm_compose_spans",
                null,
                "session_id = ?",
                arrayOf(sessionId),
                null, null, null
            ).use {
                cursorParser.parse(it)
            }
        }.onFailure {
            logError(it)
        }.getOrNull()
    }

    override fun deleteOldSpans(sessionId: String, requestLimit: Int): Int {
        return runCatching {
            // Keeps the requestLimit highest span_id values of the session and deletes its other
            // rows. With 205 rows for a session and a limit of 200, the subquery selects the 200
            // newest ids, so 5 rows are deleted and 5 is returned.
            val whereClause = "session_id = ? AND span_id NOT IN (" +
                "SELECT span_id FROM apm_compose_spans " +
                "WHERE session_id = ? " +
                "ORDER BY span_id DESC " +
                " LIMIT ?" +
                ")"

            val whereArgs = arrayOf(
                sessionId,
                sessionId,
                requestLimit.toString()
            )
            db.delete("apm_compose_spans", whereClause, whereArgs)
        }.getOrElse {
            logError(it)
            0
        }
    }

    override fun trimSpans(storeLimit: Int) {
        runCatching {
            // Follows the same pattern as deleteOldSpans but across all sessions, so the whole
            // table keeps at most storeLimit rows with the highest span_id.
            val deleteQuery = "span_id NOT IN (" +
                "SELECT span_id FROM apm_compose_spans " +
                "ORDER BY span_id DESC " +
                " LIMIT ?" +
                ")"

            db.delete("apm_compose_spans", deleteQuery, arrayOf(storeLimit.toString()))
        }.onFailure { logError(it) }
    }

    override fun deleteAllSpans() {
        runCatching {
            db.delete("apm_compose_spans", null, null)
        }.onFailure { logError(it) }
    }

    private fun logError(throwable: Throwable) {
        logger.error("ComposeSpans Database error", throwable)
        IBGDiagnostics.reportNonFatal(throwable, "ComposeSpans Database error")
    }
}
