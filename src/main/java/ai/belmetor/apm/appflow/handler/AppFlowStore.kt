/*
 * Stores app flows and their key/value attributes in the SQLite tables apm_flow and
 * apm_flow_attribute, serving each AppFlowDao operation. Every public operation opens the database
 * through DatabaseManager and runs its statement inside runCatching. On failure it logs and
 * reports the error through logAndReport, then returns a neutral value (0, -1L, an empty list or
 * nothing) instead of throwing. Flows are found by name plus app launch id among rows with
 * is_ended = 0, and attribute operations target the one with the highest id. Mappers turn models
 * into ContentValues for inserts, and the parser rebuilds AppLaunchFlow lists from a joined
 * cursor.
 */
package ai.belmetor.apm.appflow.handler

import ai.belmetor.apm.appflow.model.AppFlowAttributeModel
import ai.belmetor.apm.appflow.model.AppLaunchFlow
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.internal.storage.cache.db.DatabaseManager
import ai.belmetor.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import ai.belmetor.library.internal.storage.cache.db.contract.apm.ApmAppFlowEntry
import ai.belmetor.library.internal.storage.cache.dbv2.joinToArgs
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.parse.Parser
import android.content.ContentValues
import android.database.Cursor

/**
 * Holds no state of its own beyond these collaborators, so every call reads or writes the database
 * directly and results depend only on current table contents.
 */
internal class AppFlowStore(
    private val databaseManager: DatabaseManager,
    private val logger: InternalLogger,
    private val appFlowContentValuesMapper: Mapper<AppLaunchFlow, ContentValues>,
    private val attributeContentValuesMapper: Mapper<AppFlowAttributeModel, ContentValues>,
    private val parser: Parser<Cursor, List<AppLaunchFlow>>,
) : AppFlowDao {

    companion object

    /**
     * Gives the id of the newest still-open flow with this name in this launch, or null when none
     * matches or the query throws; ORDER BY id DESC LIMIT 1 picks the latest when a name is reused
     * within one launch.
     */
    private fun findFlowIdByName(
        name: String,
        appLaunchId: String,
    ): Long? =
        runCatching {
            openDatabase().rawQuery(
                "SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1",
                arrayOf(name, appLaunchId),
            )?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }?.getLong(cursor.getColumnIndexOrThrow("id"))
            }
        }.onFailure { logAndReport(it, "get app flow by name") }
            .getOrNull()

    /**
     * Ends every open flow of the launch whose end_reason already equals endReason, leaving
     * end_reason as it is; this pairs with setActiveFlowsEndReason, which stamps the reason
     * without ending. Returns the updated row count, or 0 on error.
     */
    override fun endAbandonedActiveFlows(
        appLaunchId: String,
        endReason: Int,
    ): Int =
        runCatching {
            val database = openDatabase()
            val values = ContentValues().apply {
                // The Boolean is stored by SQLite as 1, which is what the is_ended = 0 and
                // is_ended = 1 filters elsewhere compare against.
                put("is_ended", true)
            }
            database.update(
                "apm_flow",
                values,
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND end_reason = ?",
                arrayOf(appLaunchId, endReason.toString()),
            )
        }.onFailure { logAndReport(it, "end abandoned active app flows") }
            .getOrNull() ?: 0

    /**
     * Unlike the attribute operations, this ends all open flows with the name in the launch, not
     * only the newest, and returns how many were closed.
     */
    override fun endFlowWithReason(
        name: String,
        reason: Int,
        appLaunchId: String,
    ): Int =
        runCatching {
            val database = openDatabase()
            val values = ContentValues().apply {
                put("end_reason", reason)
                put("is_ended", true)
            }
            database.update(
                "apm_flow",
                values,
                "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(name, appLaunchId),
            )
        }.onFailure { logAndReport(it, "end app flow with reason") }
            .getOrNull() ?: 0

    /**
     * Uses the same newest-open-flow subquery as findFlowIdByName, so the count covers exactly the
     * flow insertAttribute writes to; 0 when no such flow exists or the query fails.
     */
    override fun getAttributeCount(
        name: String,
        appLaunchId: String,
    ): Int =
        runCatching {
            openDatabase().rawQuery(
                "SELECT COUNT(*) FROM apm_flow_attribute WHERE flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1)",
                arrayOf(name, appLaunchId),
            )?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }?.getInt(0) ?: 0
            }
        }.onFailure { logAndReport(it, "getting attribute count") }
            .getOrNull() ?: 0

    /**
     * Counts every flow tied to the session, whether ended or not.
     */
    override fun getFlowsCount(sessionId: String): Int =
        runCatching {
            openDatabase().rawQuery(
                "SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?",
                arrayOf(sessionId),
            )?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }?.getInt(0) ?: 0
            }
        }.onFailure { logAndReport(it, "get app flows count") }
            .getOrNull() ?: 0

    /**
     * A failure here is only logged and reported; the caller gets no signal that rows remain.
     */
    override fun clear() {
        runCatching {
            openDatabase().execSQL(ApmAppFlowEntry.DELETE_ALL)
        }.onFailure { logAndReport(it, "clear app flows") }
    }

    /**
     * Each operation calls this afresh rather than holding a database handle between calls.
     */
    private fun openDatabase(): SQLiteDatabaseWrapper {
        return databaseManager.openDatabase()
    }

    /**
     * Returns the new row id, or -1L when mapping or insertion throws.
     */
    override fun insertFlow(
        insertionModel: AppLaunchFlow,
    ): Long =
        runCatching {
            openDatabase().insert(
                "apm_flow",
                null,
                appFlowContentValuesMapper.map(insertionModel),
            )
        }.onFailure { logAndReport(it, "insert new app flow") }
            .getOrNull() ?: -1L

    /**
     * Resolves the target flow first; with no open flow of that name in the launch it returns -1L
     * and never touches the attribute table.
     */
    override fun insertAttribute(
        name: String,
        key: String,
        value: String,
        appLaunchId: String,
    ): Long {
        val flowId = findFlowIdByName(name, appLaunchId) ?: return -1L
        return runCatching {
            openDatabase().insert(
                "apm_flow_attribute",
                null,
                attributeContentValuesMapper.map(
                    AppFlowAttributeModel(flowId, key, value),
                ),
            )
        }.onFailure { logAndReport(it, "add app flow attribute") }
            .getOrNull() ?: -1L
    }

    /**
     * Records endTime in end_time_mu and closes all open flows matching name and launch; the count
     * of closed rows is returned.
     */
    override fun endFlowWithDuration(
        name: String,
        endTime: Long,
        appLaunchId: String,
    ): Int =
        runCatching {
            val database = openDatabase()
            val values = ContentValues().apply {
                put("end_time_mu", endTime)
                put("is_ended", true)
            }
            database.update(
                "apm_flow",
                values,
                "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(name, appLaunchId),
            )
        }.onFailure { logAndReport(it, "end app flow with duration") }
            .getOrNull() ?: 0

    /**
     * The session id is bound twice, once for the outer filter and once in the subquery, followed
     * by the limit as text. Example: other-session flows with ids 1 to 5 and limit 2 give a
     * subquery of 5 and 4, so ids 1, 2 and 3 are deleted and 3 is returned.
     */
    override fun trimFlows(sessionId: String, limit: Int): Int =
        runCatching {
            // Keeps the newest `limit` flows that don't belong to the given session
            val newestFlows = "SELECT id FROM apm_flow WHERE " +
                "(apm_session_id != ? OR apm_session_id IS NULL) " +
                "ORDER BY id DESC LIMIT ?"
            openDatabase().delete(
                "apm_flow",
                "(apm_session_id != ? OR apm_session_id IS NULL)  AND id NOT IN ($newestFlows)",
                arrayOf(sessionId, sessionId, limit.toString()),
            )
        }.onFailure { logAndReport(it, "trim app flows") }
            .getOrNull() ?: 0

    /**
     * Moves only the launch's open flows to newSession; ended flows keep their earlier session id.
     */
    override fun migrateFlows(newSession: String, appLaunchId: String): Int =
        runCatching {
            val database = openDatabase()
            val values = ContentValues().apply {
                put("apm_session_id", newSession)
            }
            database.update(
                "apm_flow",
                values,
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(appLaunchId),
            )
        }.onFailure { logAndReport(it, "migrate app flows") }
            .getOrNull() ?: 0

    /**
     * Deletes session-less flows that are from another launch or already ended; open session-less
     * flows of the current launch stay, so migrateFlows can still attach them to a session.
     */
    override fun dropDanglingFlows(launchId: String): Int =
        runCatching {
            openDatabase().delete(
                "apm_flow",
                "apm_session_id IS NULL AND (app_launch_id != ? OR is_ended == 1)",
                arrayOf(launchId),
            )
        }.onFailure { logAndReport(it, "drop dangling flows") }
            .getOrNull() ?: 0

    /**
     * Only the attribute with this key on the newest open flow of that name is removed; 0 when the
     * flow or key is absent.
     */
    override fun removeFlowAttribute(name: String, key: String, appLaunchId: String): Int =
        runCatching {
            openDatabase().delete(
                "apm_flow_attribute",
                "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?",
                arrayOf(name, appLaunchId, key),
            )
        }.onFailure { logAndReport(it, "remove app flow attribute") }
            .getOrNull() ?: 0

    /**
     * Changes the value in place; when the key is not present nothing is inserted and 0 is
     * returned.
     */
    override fun updateFlowAttribute(name: String, key: String, newValue: String, appLaunchId: String): Int =
        runCatching {
            val values = ContentValues()
            values.put("value", newValue)
            openDatabase().update(
                "apm_flow_attribute",
                values,
                "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?",
                arrayOf(name, appLaunchId, key),
            )
        }.onFailure { logAndReport(it, "update app flow attribute") }
            .getOrNull() ?: 0

    /**
     * The LEFT JOIN yields one row per attribute, and a single row with null key and value for a
     * flow without attributes. Ordering by flow id keeps each flow's rows adjacent for the parser.
     */
    override fun retrieveFlows(sessionId: String): List<AppLaunchFlow> =
        runCatching {
            val cursor = openDatabase().rawQuery(
                "SELECT " + "apm_flow" + ".*, " +
                    "apm_flow_attribute" + '.' + "key" + ", " + "apm_flow_attribute" + '.' + "value" +
                    " FROM " + "apm_flow" + " LEFT JOIN " + "apm_flow_attribute" +
                    " ON " + "apm_flow_attribute" + '.' + "flow_id" + " = " + "apm_flow" + '.' + "id" +
                    " WHERE " + "apm_flow" + '.' + "apm_session_id" + " = ? ORDER BY " + "apm_flow" + '.' + "id",
                arrayOf(sessionId),
            )
            // The cursor is closed even when parsing throws; that exception then reaches
            // runCatching and the caller gets an empty list.
            try {
                parser.parse(cursor)
            } finally {
                cursor?.close()
            }
        }.onFailure { logAndReport(it, "retrieve app flows") }
            .getOrNull() ?: emptyList()

    /**
     * Keeps the newest limit flows within one session. Example: ids 10 to 14 with limit 3 keep 14,
     * 13 and 12, delete 10 and 11, and return 2.
     */
    override fun trimSessionFlows(sessionId: String, limit: Int): Int =
        runCatching {
            openDatabase().delete(
                "apm_flow",
                "apm_session_id = ? AND id NOT IN (" +
                    "SELECT id FROM apm_flow WHERE apm_session_id = ? ORDER BY id DESC LIMIT ?" + ')',
                arrayOf(sessionId, sessionId, limit.toString()),
            )
        }.onFailure { logAndReport(it, "trim app flows") }
            .getOrNull() ?: 0

    /**
     * Stamps the reason on all open flows of the launch without ending them; a null isBackground
     * leaves each row's stored background flag unchanged.
     */
    override fun setActiveFlowsEndReason(
        endReason: Int,
        isBackground: Boolean?,
        appLaunchId: String,
    ): Int =
        runCatching {
            val values = ContentValues()
            values.put("end_reason", endReason)
            if (isBackground != null) {
                values.put("is_background", isBackground)
            }
            openDatabase().update(
                "apm_flow",
                values,
                "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(appLaunchId),
            )
        }.onFailure { logAndReport(it, "set active app flows end reason") }
            .getOrNull() ?: 0

    /**
     * The is_background != ? filter skips rows already in the requested state, so the result
     * counts only flows that changed.
     */
    override fun setActiveFlowsBackground(
        isBackground: Boolean,
        appLaunchId: String,
    ): Int =
        runCatching {
            val database = openDatabase()
            val values = ContentValues().apply {
                put("is_background", isBackground)
            }
            database.update(
                "apm_flow",
                values,
                "is_background != ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(toSqlBoolean(isBackground), appLaunchId),
            )
        }.onFailure { logAndReport(it, "set active flows background state") }
            .getOrDefault(0)

    /**
     * Only rows whose first_core_session_id is still null are filled, so the first id assigned to
     * an open flow is kept by later calls.
     */
    override fun setActiveFlowsCoreSessionId(
        coreSessionId: String,
        appLaunchId: String,
    ): Int =
        runCatching {
            val database = openDatabase()
            val values = ContentValues().apply {
                put("first_core_session_id", coreSessionId)
            }
            database.update(
                "apm_flow",
                values,
                "first_core_session_id IS NULL AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(appLaunchId),
            )
        }.onFailure { logAndReport(it, "set active flows coreSessionId") }
            .getOrDefault(0)

    /**
     * Returns those of the given core session ids that still have open flows in this launch with
     * core_session_version "V3". Rows read before a failure stay in the returned list; a failure
     * before any read yields an empty list.
     */
    override fun getUnreadyCoreSessionIds(sessionIds: List<String>, launchId: String): List<String> {
        val results = ArrayList<String>()
        runCatching {
            val query = buildUnreadyCoreSessionIdsQuery(sessionIds)
            // Argument order must match the placeholders: the IN list first, then app_launch_id,
            // then the version.
            readFirstColumn(results, query, arrayOf(*sessionIds.toTypedArray(), launchId, "V3"))
        }.onFailure { logAndReport(it, "get unready core session ids") }
        return results
    }

    // Runs the query and appends the first column of every row to results
    private fun readFirstColumn(results: MutableList<String>, query: String, args: Array<String>): Cursor? =
        openDatabase().rawQuery(query, args)?.also { cursor ->
            cursor.use {
                // moveToFirst guards the empty result, and the do-while then walks every remaining
                // row.
                if (it.moveToFirst()) {
                    do {
                        results.add(it.getString(0))
                    } while (it.moveToNext())
                }
            }
        }

    /**
     * The number of placeholders in the IN clause comes from joinToArgs over the list, so the
     * query text varies with list size. DISTINCT lists a core session once even when several of
     * its flows are open.
     */
    private fun buildUnreadyCoreSessionIdsQuery(sessionIds: List<String>): String {
        val coreSessionIdColumn = "apm_session_table" + ".core_session_id"
        val sessionIdColumn = "apm_session_table" + ".session_id"
        val coreSessionVersionColumn = "apm_session_table" + ".core_session_version"
        return "SELECT DISTINCT $coreSessionIdColumn FROM apm_session_table INNER JOIN apm_flow ON apm_flow.apm_session_id = $sessionIdColumn" +
            " WHERE $coreSessionIdColumn IN ${sessionIds.joinToArgs()}" +
            " AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND $coreSessionVersionColumn = ? "
    }

    /**
     * Counts all open flows with this name in the launch, so a result above 1 means the name is
     * active more than once.
     */
    override fun getActiveFlowsCount(name: String, appLaunchId: String): Int =
        runCatching {
            openDatabase().rawQuery(
                "SELECT COUNT(*) FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0",
                arrayOf(name, appLaunchId),
            )?.use { cursor ->
                cursor.takeIf { it.moveToFirst() }?.getInt(0) ?: 0
            }
        }.onFailure { logAndReport(it, "count active app flows") }
            .getOrNull() ?: 0

    /**
     * Open flows of the session are kept; only rows with is_ended = 1 are deleted, and their count
     * is returned.
     */
    override fun deleteEndedFlows(sessionId: String): Int =
        runCatching {
            // Once sent, the ended flows of the session (with their attributes) are removed.
            openDatabase().delete("apm_flow", "apm_session_id = ? AND is_ended = 1", arrayOf(sessionId))
        }.onFailure { logAndReport(it, "delete ended app flows") }
            .getOrNull() ?: 0

    /**
     * Every caught failure goes both to the internal logger and to diagnostics as a non-fatal,
     * with the action text added to the message.
     */
    private fun logAndReport(cause: Throwable, action: String?) {
        val message = "APM app flow database error ${action?.let { ": $it" }}"
        logger.error(message, cause)
        IBGDiagnostics.reportNonFatal(cause, message)
    }

    private fun toSqlBoolean(value: Boolean): String = if (value) "1" else "0"
}
