/*
 * Keeps one row per session-replay session in the session_replay_metadata table, keyed by suuid,
 * with start time, partial id and status columns. Every operation wraps its database call in
 * runCatching, so failures are logged and reported rather than thrown, and reads fall back to an
 * empty list. When dbManager is null, writes do nothing and reads return an empty list. Rows are
 * mapped in both directions by the private toContentValues and toMetadata helpers.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.internal.storage.cache.dbv2.IBGContentValues
import ai.belmetor.library.internal.storage.cache.dbv2.IBGCursor
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager
import ai.belmetor.library.internal.storage.cache.dbv2.IBGWhereArg
import ai.belmetor.library.internal.storage.cache.dbv2.asArgs
import ai.belmetor.library.internal.storage.cache.dbv2.joinToArgs
import ai.belmetor.library.internal.storage.cache.dbv2.kDelete
import ai.belmetor.library.internal.storage.cache.dbv2.kQuery
import ai.belmetor.library.util.extenstions.getLong
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.getString
import ai.belmetor.library.util.extenstions.runOrLogAndReport

internal class SessionMetadataDbStore(
    private val dbManager: IBGDbManager?,
) : SessionMetadataHandler {
    override fun insertMetadata(metadata: SRSessionMetadata) {
        runCatching {
            dbManager?.insert(
                "session_replay_metadata",
                null,
                metadata.toContentValues(),
            )
        }.runOrLogAndReport(
            message = "Failed to insert SR session metadata",
        )
    }

    /**
     * Reads every row through the cursor and closes it with use, even if mapping a row throws.
     */
    override fun getAllSessions(): List<SRSessionMetadata> {
        return runCatching {
            dbManager?.kQuery("session_replay_metadata")?.use {
                it.readAllMetadata()
            }.orEmpty()
        }.getOrLogAndReport(
            default = emptyList(),
            message = "Failed to query SR sessions",
        )
    }

    override fun getSessionsByStatus(vararg statuses: String): List<SRSessionMetadata> {
        return runCatching {
            dbManager?.kQuery(
                table = "session_replay_metadata",
                where = statusWhere(*statuses),
            )?.use { it.readAllMetadata() }
                .orEmpty()
        }.getOrLogAndReport(
            default = emptyList(),
            message = "Failed to query SR sessions metadata by status",
        )
    }

    override fun updateStatus(
        uuid: String,
        status: String,
    ) {
        runCatching {
            dbManager?.update(
                "session_replay_metadata",
                IBGContentValues().apply {
                    put("status", status, true)
                },
                "suuid = ?",
                listOf(IBGWhereArg(uuid, true)),
            )
        }.runOrLogAndReport(
            message = "Failed to update SR session metadata status",
        )
    }

    /**
     * Moves only the listed sessions that are still in the from status to the to status, so a
     * session whose status has already changed is left untouched.
     */
    override fun updateSyncStatus(
        uuids: List<String>,
        from: String,
        to: String,
    ) {
        runCatching {
            dbManager?.update(
                "session_replay_metadata",
                IBGContentValues().apply {
                    put("status", to, true)
                },
                "suuid in ${uuids.joinToArgs()} and status = ?",
                uuids.map { IBGWhereArg(it, true) }
                    .toMutableList()
                    .apply {
                        // Arguments follow placeholder order: one per uuid for the IN list, then
                        // from for the trailing status placeholder. For uuids a and b, the list is
                        // a, b, from.
                        add(IBGWhereArg(from, true))
                    },
            )
        }.runOrLogAndReport(
            message = "Something went wrong when updating v3 sync status",
        )
    }

    override fun deleteSession(uuid: String) {
        runCatching {
            dbManager?.kDelete(
                "session_replay_metadata",
                "suuid = ?",
                listOf(IBGWhereArg(uuid, true)),
            )
        }.runOrLogAndReport(
            message = "Failed to delete SR session metadata",
        )
    }

    private fun SRSessionMetadata.toContentValues(): IBGContentValues {
        return IBGContentValues().apply {
            put("suuid", uuid, true)
            put("start_time", startTime, true)
            // partialId is a UInt widened to Long, so the column never holds a negative value even
            // for ids above the signed 32-bit range.
            put("partial_id", partialId.toLong(), true)
            put("status", status, true)
        }
    }

    private fun IBGCursor.readAllMetadata(): List<SRSessionMetadata> {
        // Pulls rows until moveToNext returns false. The sequence ends at the first null, so every
        // remaining row is mapped in cursor order.
        return generateSequence {
            if (moveToNext()) toMetadata() else null
        }.toList()
    }

    /**
     * toUInt keeps the low 32 bits, which reverses the widening done in toContentValues.
     */
    private fun IBGCursor.toMetadata(): SRSessionMetadata {
        return SRSessionMetadata(
            uuid = getString("suuid"),
            startTime = getLong("start_time"),
            partialId = getLong("partial_id").toUInt(),
            status = getString("status"),
        )
    }

    /**
     * Builds the IN clause and its bound arguments from the same list, so their count and order
     * match.
     */
    private fun statusWhere(vararg statuses: String): Pair<String, List<IBGWhereArg>> {
        val statusList = statuses.toList()
        return "status IN ${statusList.joinToArgs()}" to statusList.asArgs()
    }
}
