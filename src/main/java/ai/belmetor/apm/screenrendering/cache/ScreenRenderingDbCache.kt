/*
 * Keeps screen rendering rows in apm_screen_rendering and their jank frames in apm_ui_jank_frames,
 * linked through ui_rendering_metric_id. Failures are logged and reported as non-fatal instead of
 * thrown. Each method returns a fallback on failure: -1, the rows read so far, or null. Slow and
 * frozen frames share one table and are told apart only by comparing duration with an
 * excessiveTime threshold: >= means frozen and < means slow. The trim methods delete every frame
 * of one kind except the newest ones by start_time.
 */
package ai.belmetor.apm.screenrendering.cache

import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.screenrendering.models.FrameMetricEntry
import ai.belmetor.apm.screenrendering.models.ScreenRenderingCacheModel
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.internal.storage.cache.db.DatabaseManager
import ai.belmetor.library.internal.storage.cache.db.SQLiteDatabaseWrapper

import android.content.ContentValues
import android.database.Cursor

/**
 * This class is responsible for saving the screen rendering data and its jank frames in the database.
 */
internal class ScreenRenderingDbCache(
    private val databaseManager: DatabaseManager,
    private val logger: InternalLogger,
) : ScreenRenderingCache {

    /**
     * This is a getter, so every use of db calls openDatabase again. A method that reads db
     * several times asks the manager each time, and the public methods pair that use with close in
     * finally.
     */
    private val db: SQLiteDatabaseWrapper
        get() = databaseManager.openDatabase()

    /**
     * Inserts a screen rendering record into the database.
     *
     * @param screenRenderingCacheModel The [ScreenRenderingCacheModel] to be inserted into the database.
     * @return The row ID of the newly inserted record, or -1 if the operation fails.
     */
    override fun insertScreenRendering(screenRenderingCacheModel: ScreenRenderingCacheModel): Long {
        // SQLite insert already returns -1 on failure, and the catch maps exceptions to -1 as
        // well, so callers need only one check.
        return try {
            val contentValues = screenRenderingToContentValues(screenRenderingCacheModel)
            db.insert("apm_screen_rendering", null, contentValues)
        } catch (e: Exception) {
            logError(e, "Failed to insert screen rendering metric")
            -1L
        } finally {
            db.close()
        }
    }

    /**
     * Retrieves a list of jank frames associated with a specific screen rendering based on frame duration threshold.
     * Depending on the `isFrozen` parameter, filters frames with durations that are either at least or below
     * the provided `excessiveTime` threshold.
     *
     * @param screenRenderingId The ID of the screen rendering to fetch jank frames for.
     * @param isFrozen A boolean indicating whether to filter by frozen frames (true) or slow frames (false).
     * @param excessiveTime The duration threshold separating slow frames from frozen frames.
     * @return A list of [FrameMetricEntry] objects representing the filtered jank frames.
     */
    private fun queryJankFrames(
        screenRenderingId: Long,
        isFrozen: Boolean,
        excessiveTime: Long,
    ): MutableList<FrameMetricEntry> {
        val frames = mutableListOf<FrameMetricEntry>()
        var cursor: Cursor? = null
        try {
            val condition = if (isFrozen) {
                "duration >= ?"
            } else {
                "duration < ?"
            }
            // The first placeholder takes screenRenderingId and the second takes excessiveTime,
            // matching the order of selectionArgs.
            val selection = "ui_rendering_metric_id = ? AND " + condition
            val selectionArgs = arrayOf(screenRenderingId.toString(), excessiveTime.toString())

            cursor = db.query(
                "apm_ui_jank_frames",
                null,
                selection,
                selectionArgs,
                null,
                null,
                null,
            )

            // If reading fails partway, the frames added before the failure are still returned.
            while (cursor != null && cursor.moveToNext()) {
                frames.add(cursorToJankFrame(cursor))
            }
        } catch (e: Exception) {
            logError(e, "Failed to get jank frames for screen rendering $screenRenderingId")

            // return what we have
        } finally {
            // Only the cursor is closed here. The database is closed by
            // getScreenRenderingByTraceId, the caller.
            cursor?.close()
        }
        return frames
    }

    override fun insertJankFrames(
        frames: List<FrameMetricEntry>,
        screenRenderingRowId: Long,
    ): Int {
        var recordsCreated = 0
        try {
            // All frames are inserted in one transaction. It is marked successful only after every
            // frame has been attempted.
            db.beginTransaction()
            frames.forEach { frame ->
                val contentValues = jankFrameToContentValues(frame, screenRenderingRowId)
                val insertedRow = db.insert("apm_ui_jank_frames", null, contentValues)
                // A row counts only when its insert did not return -1. For example, 5 frames with
                // one failed insert return 4.
                if (insertedRow != -1L) {
                    recordsCreated++
                }
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            logError(e, "Failed to insert Jank Frame")
            return recordsCreated
        } finally {
            db.endTransaction()
            db.close()
        }
        return recordsCreated
    }

    /**
     * Builds the model from the current cursor row only. The slowFrames and frozenFrames lists are
     * filled afterwards by getScreenRenderingByTraceId.
     */
    private fun cursorToScreenRendering(cursor: Cursor): ScreenRenderingCacheModel {
        return ScreenRenderingCacheModel(
            id = cursor.getLong(cursor.getColumnIndex("id")),
            uiTraceId = cursor.getLong(
                cursor.getColumnIndex(
                    "ui_trace_id",
                ),
            ),
            startTime = cursor.getLong(
                cursor.getColumnIndex(
                    "screen_rendering_start_time",
                ),
            ),
            duration = cursor.getLong(
                cursor.getColumnIndex(
                    "screen_rendering_duration",
                ),
            ),
            slowFramesTotalDurations = cursor.getLong(
                cursor.getColumnIndex(
                    "slow_frames_total_durations",
                ),
            ),
            frozenFramesTotalDurations = cursor.getLong(
                cursor.getColumnIndex(
                    "frozen_frames_total_durations",
                ),
            ),
        )
    }

    // Deletes the session's jank frames of the given kind except the newest `requestLimit` ones
    override fun trimFramesPerSession(
        sessionId: String,
        requestLimit: Long,
        isFrozen: Boolean,
        excessiveTime: Long,
    ): Int {
        return try {
            // Selects the ids of the session's newest requestLimit frames of this kind. It joins
            // frame to rendering to UI trace to reach session_id. For example, a session holding
            // 12 slow frames with requestLimit 10 keeps the 10 latest by start_time.
            val innerQuery =
                """
            SELECT F.id
            FROM apm_ui_jank_frames AS F
            JOIN apm_screen_rendering AS SR ON F.ui_rendering_metric_id = SR.id
            JOIN apm_ui_traces AS UI ON SR.ui_trace_id = UI.id
            WHERE UI.session_id = ? AND F.duration ${if (isFrozen) ">=" else "<"} ?
            ORDER BY F.start_time DESC
            LIMIT ?
                """.trimIndent()

            // Deletes this session's frames of the same kind that are not among the kept ids. In
            // the example above, 2 frames are deleted and 2 is returned.
            val condition = """
            ui_rendering_metric_id IN (
            SELECT SR.id
            FROM apm_screen_rendering AS SR
            JOIN apm_ui_traces AS UI ON 
            SR.ui_trace_id = UI.id
            WHERE UI.session_id = ?
            ) AND duration ${if (isFrozen) ">=" else "<"} ? AND
            id NOT IN ($innerQuery)
            """.trimIndent()

            // The arguments follow the order in which the placeholders appear. The outer
            // condition's session and duration come first, and the embedded inner query's session,
            // duration and limit come last.
            val args = arrayOf(
                sessionId,
                excessiveTime.toString(),
                sessionId,
                excessiveTime.toString(),
                requestLimit.toString(),
            )

            db.delete("apm_ui_jank_frames", condition, args)
        } catch (e: Exception) {
            logger.logException("Jank frames table: trim frames per session", e)
            IBGDiagnostics.reportNonFatal(e, "Jank frames table: trim frames per session")
            // A result of -1 signals failure. The writer skips the dropped count for any result
            // that is not positive.
            return -1
        } finally {
            db.close()
        }
    }

    /**
     * The column names match those read by cursorToScreenRendering. No id is put, so the row id is
     * whatever the insert returns.
     */
    private fun screenRenderingToContentValues(model: ScreenRenderingCacheModel): ContentValues {
        return ContentValues().apply {
            put("ui_trace_id", model.uiTraceId)
            put("screen_rendering_start_time", model.startTime)
            put("screen_rendering_duration", model.duration)
            put("slow_frames_total_durations", model.slowFramesTotalDurations)
            put("frozen_frames_total_durations", model.frozenFramesTotalDurations)
        }
    }

    // Deletes jank frames of the given kind across all sessions except the newest `storeLimit` ones
    override fun trimFramesInAllSessions(
        storeLimit: Long,
        isFrozen: Boolean,
        excessiveTime: Long,
    ): Int {
        return try {
            // Keeps the newest storeLimit frames of this kind across every session, without any
            // session join. For example, storeLimit 100 with 130 frozen frames in the table
            // deletes the 30 oldest.
            val innerQuery =
                """
            SELECT id
            FROM apm_ui_jank_frames AS F
            WHERE duration ${if (isFrozen) ">=" else "<"} ?
            ORDER BY F.start_time DESC
            LIMIT ?
                """.trimIndent()

            val condition = """
            duration ${if (isFrozen) ">=" else "<"} ? AND
            id NOT IN ($innerQuery)
            """.trimIndent()

            // The arguments are the outer duration, then the inner duration, then the limit,
            // matching the order of the placeholders.
            val args = arrayOf(
                excessiveTime.toString(),
                excessiveTime.toString(),
                storeLimit.toString(),
            )

            db.delete("apm_ui_jank_frames", condition, args)
        } catch (e: Exception) {
            // Returns -1 on failure. The writer ignores this method's result.
            logError(e, "jank frames table: trim frames in all session")
            -1
        } finally {
            db.close()
        }
    }

    override fun clearScreenRenderings() {
        // A local handle is held, so the same instance both runs the statement and is closed. The
        // statement names only apm_screen_rendering.
        val db = databaseManager.openDatabase()
        try {
            db.execSQL("DELETE FROM apm_screen_rendering")
        } catch (e: Exception) {
            logError(e, "screen rendering table: remove all screen rendering objects")
        } finally {
            db.close()
        }
    }

    override fun getScreenRenderingByTraceId(traceId: Long): ScreenRenderingCacheModel? {
        var cursor: Cursor? = null
        var screenRendering: ScreenRenderingCacheModel? = null

        try {
            cursor = db.query(
                "apm_screen_rendering",
                null,
                "ui_trace_id = ?",
                arrayOf(traceId.toString()),
                null,
                null,
                null,
            )
            // Only the first matching row is used when several share the trace id. No match leaves
            // the result null.
            if (cursor != null && cursor.moveToFirst()) {
                val model = cursorToScreenRendering(cursor)
                screenRendering = model
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                // The threshold of 700000 is the same one the writer uses to split frames, so
                // frames come back in the same groups they were stored in.
                model.slowFrames = queryJankFrames(id, isFrozen = false, 700000L)
                model.frozenFrames = queryJankFrames(id, isFrozen = true, 700000L)
            }
        } catch (e: Exception) {
            logError(e, "Failed to get screen rendering associated with trace $traceId")
        } finally {
            cursor?.close()
            db.close()
        }
        return screenRendering
    }

    private fun cursorToJankFrame(cursor: Cursor): FrameMetricEntry {
        return FrameMetricEntry(
            id = cursor.getLong(cursor.getColumnIndex("id")),
            screenRenderingMetricId = cursor.getLong(
                cursor.getColumnIndex(
                    "ui_rendering_metric_id",
                ),
            ),
            startTime = cursor.getLong(
                cursor.getColumnIndex(
                    "start_time",
                ),
            ),
            duration = cursor.getLong(
                cursor.getColumnIndex(
                    "duration",
                ),
            ),
        )
    }

    /**
     * The parent link comes from screenRenderingRowId rather than from the frame's own
     * screenRenderingMetricId, which ties each frame to the row just inserted.
     */
    private fun jankFrameToContentValues(frame: FrameMetricEntry, screenRenderingRowId: Long): ContentValues {
        return ContentValues().apply {
            put("ui_rendering_metric_id", screenRenderingRowId)
            put("start_time", frame.startTime)
            put("duration", frame.duration)
        }
    }

    private fun logError(e: Throwable, message: String?) {
        // A non-null message gets a ": " prefix, so "Failed to insert Jank Frame" becomes ":
        // Failed to insert Jank Frame". A null message gives an empty string.
        logger.logException(message?.let { ": $it" } ?: "", e)
        IBGDiagnostics.reportNonFatal(e, message?.let { ": $it" } ?: "")
    }
}
